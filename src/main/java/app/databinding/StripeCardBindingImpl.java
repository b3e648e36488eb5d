/*
 * Concrete binding for the Stripe card form. viewIds assigns five view ids to slots 1 to 5. The
 * private constructor casts slots 3, 1, 5, 2 and 4 into StripeCardBindingBase, keeps slot 0 as its
 * own ConstraintLayout root, tags the root with this binding and sets the dirty flag. That flag is
 * a long guarded by this object's monitor, and it makes j() return true until h() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;
import com.stripe.android.view.CardInputWidget;

public class StripeCardBindingImpl extends StripeCardBindingBase {

    /**
     * For example, R.id.cardInputWidget is slot 3, which is cast to CardInputWidget and passed
     * first.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.form_container, 1);
        viewIds.put(R.id.stripe_top, 2);
        viewIds.put(R.id.cardInputWidget, 3);
        viewIds.put(R.id.sumbit_subscribe, 4);
        viewIds.put(R.id.loader, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public StripeCardBindingImpl(e.l.e_2 bindingComponent, View root) {
        // 6 covers the five viewIds slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 6, viewIds));
    }

    private StripeCardBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,  (CardInputWidget) bindings[3]
                ,  (LinearLayout) bindings[1]
                ,  (ProgressBar) bindings[5]
                ,  (RelativeLayout) bindings[2]
                ,  (Button) bindings[4]
        );
        // Slot 0 is stored in this class's own field once the parent constructor has finished.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After this, getTag(R.id.dataBinding) on the root returns this binding.
        root.setTag(R.id.dataBinding, this);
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
