/*
 * Leaves the PaymentStripe screen for SplashActivity on click. PaymentStripeResultObserver
 * attaches it to the success dialog's button.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.payment.PaymentStripe;
import com.velrenor.ui.splash.SplashActivity;

import java.util.Objects;

public final class PaymentStripeExitClickListener
  implements View.OnClickListener
{
  public final PaymentStripe paymentStripe;

  public PaymentStripeExitClickListener(PaymentStripe paramPaymentStripe)
  {
    this.paymentStripe = paramPaymentStripe;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Activity localActivity = this.paymentStripe;
    // Throws NullPointerException before navigating if the screen is null.
    Objects.requireNonNull(localActivity);
    localActivity.startActivity(new Intent(localActivity, SplashActivity.class));
    // Finishing after startActivity keeps PaymentStripe off the back stack.
    localActivity.finish();
  }
}
