/*
 * Starts a card payment on the Payment screen. It hides the form, shows the loader, reads the card
 * from CardInputWidget and asks Stripe to create a payment method, whose result goes to
 * PaymentMethodCallback.
 */
package app.payment;

import android.view.View;

import com.velrenor.R;
import com.velrenor.ui.payment.Payment;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardInputWidget;

public final class CardPayClickListener
  implements View.OnClickListener
{
  public final Payment payment;

  public CardPayClickListener(Payment paramPayment)
  {
    this.payment = paramPayment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Payment localPayment = this.payment;
    localPayment.formContainer.setVisibility(View.GONE);
    localPayment.loader.setVisibility(View.VISIBLE);
    localPayment.cardInputWidget = ((CardInputWidget)localPayment.findViewById(R.id.cardInputWidget));
    PaymentMethodCreateParams localPaymentMethodCreateParams = localPayment.cardInputWidget.getPaymentMethodCreateParams();
    localPayment.cardInputWidget.setCardHint("12121");
    // getPaymentMethodCreateParams gives null for incomplete or invalid card input. Then no
    // request is sent, and the form stays hidden behind the loader.
    if (localPaymentMethodCreateParams != null) {
      localPayment.stripe.createPaymentMethod(localPaymentMethodCreateParams, new PaymentMethodCallback(localPayment));
    }
  }
}
