/*
 * Click handler that dismisses the dialog it was built with, whichever view the listener is
 * attached to.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener3(Dialog dialog) {
        this.dialog = dialog;
    }
}
