/*
 * Handles each ApiResult delivered to onChanged for the PaymentDetails screen. Code 1 opens a
 * non-cancelable success dialog whose button leads to SplashActivity through
 * PaymentDetailsExitClickListener. Any other code opens the shared payment error dialog.
 */
package app.payment;

import android.app.Dialog;
import android.view.WindowManager;

import app.api.ApiResult;
import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.payment.PaymentDetails;

import e.s.e0;

import java.util.Objects;

public final class PaymentDetailsResultObserver
  implements e0
{
  public final PaymentDetails paymentDetails;

  public PaymentDetailsResultObserver(PaymentDetails paramPaymentDetails)
  {
    this.paymentDetails = paramPaymentDetails;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    PaymentDetails localPaymentDetails = this.paymentDetails;
    ApiResult localApiResult = (ApiResult)paramObject;
    Objects.requireNonNull(localPaymentDetails);
    // Only code 1 counts as success. A null result throws NullPointerException on this read.
    if (localApiResult.code == 1)
    {
      Dialog localDialog = new Dialog(localPaymentDetails);
      // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
      localDialog.requestWindowFeature(1);
      localDialog.setContentView(R.layout.dialog_success_payment);
      // Back and outside taps cannot dismiss the dialog, so its button is the only way out.
      localDialog.setCancelable(false);
      Object localObject = TextBuilders.setTransparentWindowParams(0, localDialog.getWindow());
      TextBuilders.copyDialogParams(localDialog, (WindowManager.LayoutParams)localObject);
      ((WindowManager.LayoutParams)localObject).width = -2;
      ((WindowManager.LayoutParams)localObject).height = -2;
      localDialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentDetailsExitClickListener(localPaymentDetails));
      localDialog.show();
      // The -2 (WRAP_CONTENT) width and height are applied after show, once the dialog's window
      // exists.
      localDialog.getWindow().setAttributes((WindowManager.LayoutParams)localObject);
    }
    else
    {
      DialogPresenter.showPaymentErrorDialog(localPaymentDetails);
    }
  }
}
