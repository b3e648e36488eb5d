/*
 * Ignores the clicked view and dismisses the dialog it was built with, so each instance is tied to
 * one dialog.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
