/*
 * Dismisses its given dialog on any click; the clicked view is ignored, so one instance can serve
 * several views.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
