/*
 * Applies each ApiResult delivered to onChanged to the PaymentStripe screen. Success (code 1)
 * hides the form and the loader and opens a non-cancelable success dialog, whose button goes to
 * SplashActivity through PaymentStripeExitClickListener. Anything else, including null, restores
 * the form and shows the payment error dialog.
 */
package app.payment;

import android.app.Dialog;
import android.view.WindowManager;

import app.api.ApiResult;
import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.payment.PaymentStripe;

import e.s.e0;

public final class PaymentStripeResultObserver
  implements e0
{
  public final PaymentStripe paymentStripe;

  public PaymentStripeResultObserver(PaymentStripe paramPaymentStripe)
  {
    this.paymentStripe = paramPaymentStripe;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    PaymentStripe localPaymentStripe = this.paymentStripe;
    ApiResult localApiResult = (ApiResult)paramObject;
    // Unlike the other observers, a null result is handled: it counts as a failure, like any code
    // other than 1.
    if (localApiResult == null || localApiResult.code != 1)
    {
      // 0 is View.VISIBLE and 8 is View.GONE, so the form comes back for a retry and the loader
      // hides.
      localPaymentStripe.formContainer.setVisibility(0);
      localPaymentStripe.loader.setVisibility(8);
      DialogPresenter.showPaymentErrorDialog(localPaymentStripe);
      return;
    }
    localPaymentStripe.formContainer.setVisibility(8);
    localPaymentStripe.loader.setVisibility(8);
    Dialog localDialog = new Dialog(localPaymentStripe);
    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
    localDialog.requestWindowFeature(1);
    localDialog.setContentView(R.layout.dialog_success_payment);
    localDialog.setCancelable(false);
    WindowManager.LayoutParams localLayoutParams = TextBuilders.setTransparentWindowParams(0, localDialog.getWindow());
    TextBuilders.copyDialogParams(localDialog, localLayoutParams);
    localLayoutParams.width = -2;
    localLayoutParams.height = -2;
    localDialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentStripeExitClickListener(localPaymentStripe));
    localDialog.show();
    // The -2 (WRAP_CONTENT) size is set after show, once the window exists.
    localDialog.getWindow().setAttributes(localLayoutParams);
  }
}
