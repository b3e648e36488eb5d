/*
 * Binds a four-slot subtitle row to SubtitleRowBinding and adds its own rootLayout field, since
 * the base has none. The private constructor casts slots 1 to 3 into the super call, then takes
 * slot 0 as the LinearLayout root. It clears that root's plain tag, stores the binding on the root
 * and sets dirtyFlags to 1 before calling s().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class SubtitleRowCardBinding extends SubtitleRowBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.langName, 1);
        VIEW_IDS.put(R.id.eptitle, 2);
        VIEW_IDS.put(R.id.movie_premuim, 3);
    }

    public long dirtyFlags = -1L;

    public SubtitleRowCardBinding(e.l.e_2 bindingComponent, View _root) {
        // 4 is slot 0 plus the three VIEW_IDS values 1 to 3.
        this(bindingComponent, _root, ViewDataBinding.n(bindingComponent, _root, 4, VIEW_IDS));
    }

    private SubtitleRowCardBinding(e.l.e_2 bindingComponent, View _root, Object[] bindings) {
        // bindings[2] (eptitle) becomes titleText, bindings[1] (langName) goes to the ImageView
        // parameter, and bindings[3] (movie_premuim) becomes premiumText.
        super(bindingComponent, _root, 0,
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[3]
        );

        // Java runs the super call first, so rootLayout is assigned only now. It must be set
        // before the setTag call below dereferences it.
        this.rootLayout = (LinearLayout) bindings[0];

        rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }

        s();
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field id, so field changes never raise dirtyFlags.
     */
    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
