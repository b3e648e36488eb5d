/*
 * Receives Stripe's answer to the payment-method request sent by CardPayClickListener. On success
 * it passes the new method's id to Payment.processPayment and shows that id in a toast. On error
 * it shows the exception message in a toast.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import app.util.text.TextBuilders;

import com.velrenor.ui.payment.Payment;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeModel;

public class PaymentMethodCallback
  implements ApiResultCallback
{
  public final Payment payment;
  
  public PaymentMethodCallback(Payment paramPayment)
  {
    this.payment = paramPayment;
  }
  
  @Override
  public void onError(Exception paramException)
  {
    // When getMessage returns null, StringBuilder.append writes the text "null", for example
    // "Error : null".
    StringBuilder localTextBuilder = TextBuilders.newBuilderFrom("Error : ").append(paramException.getMessage());
    Toast.makeText(this.payment, localTextBuilder.toString(), Toast.LENGTH_SHORT).show();
  }
  
  @Override
  @SuppressLint({"SimpleDateFormat"})
  public void onSuccess(StripeModel paramStripeModel)
  {
    // The cast expects a PaymentMethod. Any other model throws ClassCastException before
    // processPayment runs.
    PaymentMethod localPaymentMethod = (PaymentMethod)paramStripeModel;
    this.payment.processPayment(localPaymentMethod.id);
    StringBuilder localTextBuilder = TextBuilders.newBuilderFrom("Success : ").append(localPaymentMethod.id);
    Toast.makeText(this.payment, localTextBuilder.toString(), Toast.LENGTH_SHORT).show();
  }
}
