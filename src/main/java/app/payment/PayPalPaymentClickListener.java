/*
 * Starts PayPal checkout for the Payment screen's plan when a PayPal client id is configured, and
 * otherwise shows a warning dialog. The configuration and the payment, built from the plan's price
 * and name and the configured currency, travel as intent extras to PayPal's PaymentActivity. The
 * result comes back to Payment under request code 7777.
 */
package app.payment;

import android.content.Intent;
import android.view.View;

import app.util.DialogPresenter;

import com.velrenor.ui.payment.Payment;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;

import java.math.BigDecimal;

public final class PayPalPaymentClickListener
  implements View.OnClickListener
{
  public final Payment payment;

  public PayPalPaymentClickListener(Payment paramPayment)
  {
    this.payment = paramPayment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Payment localPayment = this.payment;
    // A null client id means PayPal is not set up, so the warning dialog is shown instead of the
    // checkout.
    if (localPayment.settingsManager.getSettings().getPaypalClientId() != null)
    {
      PayPalConfiguration localConfiguration = new PayPalConfiguration();
      localConfiguration.c_5 = "sandbox";
      localConfiguration.k = localPayment.settingsManager.getSettings().getPaypalClientId();
      // The last argument is the payment intent string, which is passed to PayPal as is.
      PayPalPayment localPayPalPayment = new PayPalPayment(new BigDecimal(localPayment.plan.getPrice()), localPayment.settingsManager.getSettings().getPaypalCurrency(), localPayment.plan.getName(), "sale");
      Intent localIntent = new Intent(localPayment, PaymentActivity.class);
      localIntent.putExtra("com.paypal.android.sdk.paypalConfiguration", localConfiguration);
      localIntent.putExtra("com.paypal.android.sdk.payment", localPayPalPayment);
      // The result handler must compare against this same request code, 7777, to recognise the
      // PayPal result.
      localPayment.startActivityForResult(localIntent, 7777);
    }
    else
    {
      DialogPresenter.showPaypalWarningDialog(localPayment);
    }
  }
}
