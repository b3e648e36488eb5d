/*
 * Concrete binding for a card layout with a close button and a ripple-wrapped button. The public
 * constructor gathers the views into an array indexed by the slots in sViewsWithIds. The private
 * constructor casts each slot, hands the views to BaseCloseButtonBinding and tags the root with
 * this binding. A dirty-flag long is changed under this object's lock: h clears it, j tests it,
 * and p reports no field change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class CloseButtonBindingImpl extends BaseCloseButtonBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root CardView, so the ids start at 1; two ids plus the root give
        // the count of 3 passed below.
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.bt_getcode, 2);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public CloseButtonBindingImpl(e.l.e_2 bindingComponent, View root) {
        // views by index: 0 is the root, the others as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 3, sViewsWithIds));
    }
    private CloseButtonBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velrenor.ui.player.views.CloseStateImageButton) bindings[1]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
