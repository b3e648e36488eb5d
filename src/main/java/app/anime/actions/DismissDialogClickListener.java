/*
 * Holds one dialog and dismisses it when the view this listener is set on is clicked.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog d) {
        this.dialog = d;
    }

    @Override
    public final void onClick(View view) {
        // close the dialog
        dialog.dismiss();
    }
}
