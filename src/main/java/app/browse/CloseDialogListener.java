/*
 * Click listener for the dialog's close button; it dismisses the captured dialog and leaves the
 * list unchanged.
 */
package app.browse;

import android.app.Dialog;
import android.view.View;

final /* synthetic */ class CloseDialogListener implements android.view.View.OnClickListener {
    private final Dialog arg$1;

    CloseDialogListener(Dialog dialog) {
        this.arg$1 = dialog;
    }

    public void onClick(View view) {
        this.arg$1.dismiss();
    }
}
