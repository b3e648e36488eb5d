/*
 * Click listener that dismisses the Dialog passed to its constructor. PlanPayButtonListener puts
 * it on the bt_getcode button of dialog_paypal_warning.
 */
package app.payment.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissWarningListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissWarningListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
    }
}
