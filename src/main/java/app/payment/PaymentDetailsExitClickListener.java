/*
 * Leaves the PaymentDetails screen for SplashActivity on click. PaymentDetailsResultObserver
 * attaches it to the success dialog's button.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.payment.PaymentDetails;
import com.velrenor.ui.splash.SplashActivity;

import java.util.Objects;

public final class PaymentDetailsExitClickListener
  implements View.OnClickListener
{
  public final PaymentDetails paymentDetails;

  public PaymentDetailsExitClickListener(PaymentDetails paramPaymentDetails)
  {
    this.paymentDetails = paramPaymentDetails;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Activity localActivity = this.paymentDetails;
    // Throws NullPointerException before any navigation if no screen was given.
    Objects.requireNonNull(localActivity);
    localActivity.startActivity(new Intent(localActivity, SplashActivity.class));
    // Finishing after startActivity removes PaymentDetails from the back stack, so Back cannot
    // return to it.
    localActivity.finish();
  }
}
