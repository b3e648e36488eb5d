/*
 * Concrete binding for a grid item card. It looks up an image view and a ripple-wrapped button by
 * id, casts them, passes them to BaseGridCardBinding and keeps the root CardView itself. The root
 * is then tagged with this binding. A lock-guarded dirty flag starts at 0x1L, is cleared by h and
 * is tested by j, and p reports no change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class GridCardBindingImpl extends BaseGridCardBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These are the same two ids as in the close-button binding, but here slot 1 is cast to
        // GridItemImageView; a view of another type at that id would make the cast throw
        // ClassCastException.
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.bt_getcode, 2);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public GridCardBindingImpl(e.l.e_2 bindingComponent, View root) {
        // views by index: 0 is the root, the others as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 3, sViewsWithIds));
    }
    private GridCardBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velrenor.util.GridItemImageView) bindings[1]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
            );
        // BaseGridCardBinding declares no fields, so this subclass keeps the root CardView as
        // mboundView0.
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
