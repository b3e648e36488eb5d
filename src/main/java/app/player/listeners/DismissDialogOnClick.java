/*
 * Dismisses the dialog given at construction on any click, ignoring which view fired it.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogOnClick
        implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogOnClick(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
