/*
 * On any click of the view it is set on, opens SplashActivity and closes the PaymentDetails screen
 * it was built with.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.payment.PaymentDetails;
import com.velrenor.ui.splash.SplashActivity;

import java.util.Objects;

public final class PaymentDetailsFinishClickListener
  implements View.OnClickListener
{
  public final PaymentDetails paymentDetails;

  public PaymentDetailsFinishClickListener(PaymentDetails paramPaymentDetails)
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
    // Calling finish after startActivity keeps PaymentDetails off the back stack.
    localActivity.finish();
  }
}
