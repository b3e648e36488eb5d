/*
 * Holds the dialog given at construction and closes it on click, leaving the list untouched.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the clear-my-list dialog. It only dismisses the dialog.
 */
public final class ClearMyListCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public ClearMyListCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
