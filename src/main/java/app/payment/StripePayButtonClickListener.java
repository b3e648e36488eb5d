/*
 * Starts a card payment on the PaymentStripe screen. It swaps the form for the loader, reads the
 * card from CardInputWidget and asks Stripe to create a payment method, whose result goes to
 * StripePaymentMethodCallback.
 */
package app.payment;

import android.view.View;

import com.velrenor.R;
import com.velrenor.ui.payment.PaymentStripe;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardInputWidget;

public final class StripePayButtonClickListener
  implements View.OnClickListener
{
  public final PaymentStripe paymentStripe;

  public StripePayButtonClickListener(PaymentStripe paramPaymentStripe)
  {
    this.paymentStripe = paramPaymentStripe;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    PaymentStripe localPaymentStripe = this.paymentStripe;
    localPaymentStripe.formContainer.setVisibility(View.GONE);
    // The loader is shown before the request, and only the callback path can change the screen
    // again.
    localPaymentStripe.loader.setVisibility(View.VISIBLE);
    localPaymentStripe.cardInputWidget = ((CardInputWidget)localPaymentStripe.findViewById(R.id.cardInputWidget));
    PaymentMethodCreateParams localPaymentMethodCreateParams = localPaymentStripe.cardInputWidget.getPaymentMethodCreateParams();
    localPaymentStripe.cardInputWidget.setCardHint("12121");
    // For incomplete or invalid card input the params are null. No request is sent, and the form
    // stays hidden behind the loader.
    if (localPaymentMethodCreateParams != null) {
      localPaymentStripe.stripe.createPaymentMethod(localPaymentMethodCreateParams, new StripePaymentMethodCallback(localPaymentStripe));
    }
  }
}
