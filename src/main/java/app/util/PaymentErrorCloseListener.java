/*
 * Click listener for the payment error dialog's bt_close button; it dismisses the dialog given to
 * its constructor.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class PaymentErrorCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public PaymentErrorCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override public final void onClick(View view) {
        dialog.dismiss();
    }
}
