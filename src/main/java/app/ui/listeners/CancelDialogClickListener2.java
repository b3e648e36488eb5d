/*
 * Dismisses the dialog given to the constructor whenever the view it is attached to is clicked;
 * the clicked view itself is not used.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
