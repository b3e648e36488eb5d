/*
 * Click listener that dismisses the Dialog passed to its constructor. PlanPayButtonListener puts
 * it on the bt_getcode button of dialog_stripe_warning.
 */
package app.payment.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
