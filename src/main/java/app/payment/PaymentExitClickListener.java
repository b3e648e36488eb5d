/*
 * Leaves the Payment screen for SplashActivity on click. PaymentResultObserver attaches it to the
 * success dialog's button.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.payment.Payment;
import com.velrenor.ui.splash.SplashActivity;

import java.util.Objects;

public final class PaymentExitClickListener
  implements View.OnClickListener
{
  public final Payment payment;

  public PaymentExitClickListener(Payment paramPayment)
  {
    this.payment = paramPayment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Activity localActivity = this.payment;
    Objects.requireNonNull(localActivity);
    localActivity.startActivity(new Intent(localActivity, SplashActivity.class));
    // Finishing after starting SplashActivity drops Payment from the back stack.
    localActivity.finish();
  }
}
