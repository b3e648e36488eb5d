/*
 * Binds the payment form layout. Six view ids map to slots 1–6 and the root ConstraintLayout is
 * slot 0. The private constructor casts the slots into AbstractPaymentFormBinding, keeps the root
 * here, tags it with this binding and marks it dirty; j() reports the flags as nonzero until h()
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;
import com.stripe.android.view.CardInputWidget;

public class PaymentFormBinding extends AbstractPaymentFormBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.form_container,    1);
        viewIds.put(R.id.stripe_top,        2);
        viewIds.put(R.id.cardInputWidget,   3);
        viewIds.put(R.id.sumbit_subscribe,  4);
        viewIds.put(R.id.paypal_method,     5);
        viewIds.put(R.id.loader,            6);
    }

    public final ConstraintLayout rootLayout;

    /**
     * The initial -1 is replaced by 1 in the constructor body.
     */
    public long dirtyFlags = -1L;

    public PaymentFormBinding(e.l.e_2 component, View root) {
        // the layout's views are mapped once and handed to the superclass
        this(component, root, ViewDataBinding.n(component, root, 7, viewIds));
    }

    private PaymentFormBinding(e.l.e_2 component, View root, Object[] bindings) {
        // The casts follow the superclass order: card widget slot 3, container 1, loader 6, PayPal
        // text 5, Stripe header 2, submit button 4. A mismatched view type throws
        // ClassCastException.
        super(component, root, 0,
                (CardInputWidget) bindings[3], (LinearLayout) bindings[1], (ProgressBar) bindings[6],
                (TextView) bindings[5], (RelativeLayout) bindings[2], (Button) bindings[4]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Code that holds only the root view can fetch this binding with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
