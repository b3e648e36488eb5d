/*
 * Click handler that dismisses its constructor's dialog on any click.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

public final class HideDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public HideDialogListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
