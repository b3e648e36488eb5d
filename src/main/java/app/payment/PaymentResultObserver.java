/*
 * Applies each ApiResult delivered to onChanged to the Payment screen. Code 1 hides both the form
 * and the loader and opens a non-cancelable success dialog, whose button goes to SplashActivity
 * through PaymentExitClickListener. Any other code brings the form back, hides the loader and
 * shows the payment error dialog.
 */
package app.payment;

import android.app.Dialog;
import android.view.WindowManager;

import app.api.ApiResult;
import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.payment.Payment;

import e.s.e0;

import java.util.Objects;

public final class PaymentResultObserver
  implements e0
{
  public final Payment payment;

  public PaymentResultObserver(Payment paramPayment)
  {
    this.payment = paramPayment;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    Payment localPayment = this.payment;
    ApiResult localApiResult = (ApiResult)paramObject;
    Objects.requireNonNull(localPayment);
    // A null result throws NullPointerException here. Only code 1 is success, and 8 is View.GONE,
    // so only the dialog stays visible.
    if (localApiResult.code == 1)
    {
      localPayment.formContainer.setVisibility(8);
      localPayment.loader.setVisibility(8);
      Dialog localDialog = new Dialog(localPayment);
      // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
      localDialog.requestWindowFeature(1);
      localDialog.setContentView(R.layout.dialog_success_payment);
      localDialog.setCancelable(false);
      Object localObject = TextBuilders.setTransparentWindowParams(0, localDialog.getWindow());
      TextBuilders.copyDialogParams(localDialog, (WindowManager.LayoutParams)localObject);
      ((WindowManager.LayoutParams)localObject).width = -2;
      ((WindowManager.LayoutParams)localObject).height = -2;
      localDialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentExitClickListener(localPayment));
      localDialog.show();
      // The -2 (WRAP_CONTENT) size goes to the window only after show has created it.
      localDialog.getWindow().setAttributes((WindowManager.LayoutParams)localObject);
    }
    else
    {
      // 0 is View.VISIBLE, so after a failure the card form is back and the user can try again.
      localPayment.formContainer.setVisibility(0);
      localPayment.loader.setVisibility(8);
      DialogPresenter.showPaymentErrorDialog(localPayment);
    }
  }
}
