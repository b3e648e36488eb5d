/*
 * Click listener that dismisses the Dialog passed to its constructor. PlanPayButtonListener puts
 * it on the bt_close button of dialog_paypal_warning.
 */
package app.payment.dialogs;

import android.app.Dialog;
import android.view.View;

public final class CloseWarningListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseWarningListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
    }
}
