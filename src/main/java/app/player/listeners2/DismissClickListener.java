/*
 * Dismisses the dialog given at construction on any click, whichever view was clicked.
 */
package app.player.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final void onClick(View it) {
        dialog.dismiss();
    }

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final Dialog dialog;
}
