/*
 * Closes the dialog given at construction on any click, whichever view was clicked.
 */
package app.player.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }
}
