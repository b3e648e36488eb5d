/*
 * Keeps the dialog given at construction and dismisses it on any click; which view was clicked
 * makes no difference.
 */
package app.player.adapters;

import android.app.Dialog;

/**
 * Close button for dialogs; dismissing is the only action.
 */
public final class DialogDismissClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
