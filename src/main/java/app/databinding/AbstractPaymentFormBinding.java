/*
 * Declares an abstract ViewDataBinding base for a payment form built from a Stripe
 * CardInputWidget, a form container, a loader, a PayPal option text, a Stripe header and a submit
 * button. The constructor takes those views and passes the component, root view and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

public abstract class AbstractPaymentFormBinding extends ViewDataBinding {

    public AbstractPaymentFormBinding(Object bindingComponent, View root, int localFieldCount,
                                      CardInputWidget cardInputWidget, LinearLayout formContainer,
                                      ProgressBar loader, TextView paypalMethod, RelativeLayout stripeTop,
                                      Button submitSubscribe) {
        super(bindingComponent, root, localFieldCount);
    }
}
