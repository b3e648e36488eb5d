/*
 * Click listener that dismisses its stored dialog on any click of the view it is attached to.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
