/*
 * Binds the cast row: three slots (the root plus name_text and options_icon) go to
 * ListItemBindingBase. The dirty flag is set once at construction, cleared by h and reported by j.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrenor.R;

/**
 * Binding for the cast row layout (list_item_cast); it has no variables, so it holds only the
 * dirty flag state.
 */
public class ListItemCastBinding extends ListItemBindingBase {

    // slot 0 is the root row
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.options_icon, 2);
    }

    public long mDirtyFlags = -1L;

    public ListItemCastBinding(Object bindingComponent, View root) {
        // The 3 is the root in slot 0 plus the two ids.
        this(bindingComponent, root, n(bindingComponent, root, 3, sViewsWithIds));
    }

    private ListItemCastBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0]);
        // Clears the root row's plain tag; the keyed dataBinding tag set next is separate and
        // unaffected.
        this.parentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True from construction until h runs.
     */
    @Override
    public boolean j() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }
}
