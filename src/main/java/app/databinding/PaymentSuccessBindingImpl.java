/*
 * Concrete binding for the payment confirmation layout. A close icon, an image, a title and the
 * root FrameLayout are looked up by id into a four-slot array, cast and handed to
 * BasePaymentSuccessBinding. The root is then tagged with this binding. A lock-guarded dirty flag
 * starts at 0x1L, is cleared by h and is tested by j, while p reports no change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class PaymentSuccessBindingImpl extends BasePaymentSuccessBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.movie_image, 1);
        sViewsWithIds.put(R.id.movietitle, 2);
        // The close icon takes the highest slot, 3, yet it is the first view argument below.
        sViewsWithIds.put(R.id.close_payment_success, 3);
    }

    public PaymentSuccessBindingImpl(e.l.e_2 bindingComponent, View root) {
        // views by index: 0 is the root, the others as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 4, sViewsWithIds));
    }
    private PaymentSuccessBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The arguments run slots 3, 1 and 2, then the root in slot 0, which the base keeps as
        // rootFrame.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // rootFrame is the root view, so its plain tag is cleared here, separately from the keyed
        // tag set next.
        this.rootFrame.setTag(null);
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
