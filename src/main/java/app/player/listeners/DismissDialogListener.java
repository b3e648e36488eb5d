/*
 * Click listener that dismisses its dialog whichever view was clicked; a null dialog would throw
 * on click.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener
        implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
