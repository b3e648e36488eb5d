/*
 * Dismisses the given dialog on click; DownloadItemClickListener binds it to the close button of
 * the player chooser for type "1" downloads.
 */
package app.velrenor.ui.downloads.actions;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    DismissDialogListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
    }

}
