/*
 * Closes the dialog passed in at construction on each click of the attached view; the view
 * argument is ignored.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
