/*
 * Receives Stripe's answer to the payment-method request sent by StripePayButtonClickListener. On
 * success it calls PaymentStripe.processPayment with the new method's id and shows a toast. On
 * error it shows a toast with the exception message.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import app.util.text.TextBuilders;

import com.velrenor.ui.payment.PaymentStripe;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeModel;

public class StripePaymentMethodCallback
  implements ApiResultCallback
{
  public final PaymentStripe paymentStripe;
  
  public StripePaymentMethodCallback(PaymentStripe paramPaymentStripe)
  {
    this.paymentStripe = paramPaymentStripe;
  }
  
  @Override
  public void onError(Exception paramException)
  {
    // A null exception message is appended as the text "null".
    StringBuilder localTextBuilder = TextBuilders.newBuilderFrom("Error : ").append(paramException.getMessage());
    Toast.makeText(this.paymentStripe, localTextBuilder.toString(), Toast.LENGTH_SHORT).show();
  }
  
  @Override
  @SuppressLint({"SimpleDateFormat"})
  public void onSuccess(StripeModel paramStripeModel)
  {
    // The cast expects a PaymentMethod, and any other model throws ClassCastException.
    PaymentMethod localPaymentMethod = (PaymentMethod)paramStripeModel;
    this.paymentStripe.processPayment(localPaymentMethod.id);
    StringBuilder localTextBuilder1 = TextBuilders.newBuilderFrom("Success : ");
    this.paymentStripe.processPayment(localPaymentMethod.id);
    // The toast shows customerId rather than the method id. When the method has no customer this
    // is null, and the toast reads "Success : null".
    StringBuilder localTextBuilder2 = localTextBuilder1.append(localPaymentMethod.customerId);
    Toast.makeText(this.paymentStripe, localTextBuilder2.toString(), Toast.LENGTH_SHORT).show();
  }
}
