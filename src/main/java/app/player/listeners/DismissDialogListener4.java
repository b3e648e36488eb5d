/*
 * Click listener whose only effect is dismissing the dialog passed to its constructor; the clicked
 * view is ignored.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener4 implements View.OnClickListener {
    /** Click listener that dismisses the dialog */
    public final Dialog dialog;

    public DismissDialogListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
