/*
 * Dismisses the dialog it was built with when the bound view is clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        Dialog dialog = this.dialog;
        dialog.dismiss();

    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
