/*
 * Click handler that dismisses the dialog passed to its constructor, whichever view in it was
 * clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public CancelDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
