/*
 * Concrete binding for a bottom bar with three MaterialRippleLayout buttons and a media-type
 * label. The public constructor passes the ViewDataBinding.n array on. The private one casts slots
 * 4, 1, 3 and 2 into AbstractPlaybackOptionsBinding and keeps slot 0 as the LinearLayout root. The
 * dirty-flag long reads 1 after construction and 0 after h(), and j() reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.velrenor.R;

public class MediaBottomBarBinding extends AbstractPlaybackOptionsBinding  {

    /**
     * R.id.bottom_delete_from_row is slot 4, which is passed first to the parent.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.bottom_info, 1);
        viewIds.put(R.id.typeMedia, 2);
        viewIds.put(R.id.bottom_trailer, 3);
        viewIds.put(R.id.bottom_delete_from_row, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public MediaBottomBarBinding(e.l.e_2 bindingComponent, View root) {
        // 5 is the four viewIds slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 5, viewIds));
    }

    private MediaBottomBarBinding(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The three ripple layouts share one type, so swapping slots 4, 1 and 3 would still
        // compile and only misplace the views.
        super(bindingComponent, root, 0
                ,  (MaterialRippleLayout) bindings[4]
                ,  (MaterialRippleLayout) bindings[1]
                ,  (MaterialRippleLayout) bindings[3]
                ,  (TextView) bindings[2]
        );
        // Slot 0 is held in this class's own field, assigned once super(...) has returned.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Written under this object's lock, the same one j() and h() take.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
