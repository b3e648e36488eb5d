/*
 * Binds the search screen layout onto BaseSearchBinding: twelve view ids get slots 1 to 12, the
 * public constructor requests 13 slots, and the private constructor passes each of the thirteen,
 * once, in the base constructor's parameter order, which the base then stores under its own field
 * names. The binding is then registered on its root view, its flags set to 1 and s() called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class SearchBinding extends BaseSearchBinding  {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.et_search, 2);
        VIEW_ID_MAP.put(R.id.bt_clear, 3);
        VIEW_ID_MAP.put(R.id.progress_bar, 4);
        VIEW_ID_MAP.put(R.id.scrollView, 5);
        VIEW_ID_MAP.put(R.id.noResults, 6);
        // Slot 7 is passed sixth, so the base stores this TextView as resultsCount.
        VIEW_ID_MAP.put(R.id.movietitle, 7);
        VIEW_ID_MAP.put(R.id.linear_movies, 8);
        // Slot 9 is passed twelfth, so it ends up in loadingLayout.
        VIEW_ID_MAP.put(R.id.search_layout, 9);
        VIEW_ID_MAP.put(R.id.rv_search, 10);
        VIEW_ID_MAP.put(R.id.linear_suggested, 11);
        VIEW_ID_MAP.put(R.id.rv_suggested, 12);
    }

    public SearchBinding(e.l.e_2 bindingComponent, View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 13, VIEW_ID_MAP));
    }

    // Views are mapped first so they can be handed to the superclass constructor.
    private SearchBinding(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, is passed second to fill containerFrame.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // containerFrame is the root from slot 0, so this clears the root view's plain tag.
        this.containerFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public void h() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        // Returns false whatever the three arguments; the local field count passed to the base is
        // 0.
        return false;
    }
}
