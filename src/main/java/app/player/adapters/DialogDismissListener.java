/*
 * Click listener that dismisses the dialog it was built with, whichever view it is attached to.
 */
package app.player.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements android.view.View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
