/*
 * Dismisses the dialog it was built with whenever the view it is attached to is clicked; the
 * clicked view itself is ignored.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
