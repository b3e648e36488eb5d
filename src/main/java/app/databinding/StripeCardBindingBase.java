/*
 * Abstract binding for a Stripe card-entry form with a CardInputWidget, form container, loader,
 * top section and a Button. Its constructor takes those views by position and forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

public abstract class StripeCardBindingBase extends ViewDataBinding{

    public StripeCardBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 CardInputWidget cardInputWidget, LinearLayout formContainer,
                                 ProgressBar loader, RelativeLayout stripeTop, Button sumbitSubscribe) {
        super(bindingComponent, root, localFieldCount);
    }

}
