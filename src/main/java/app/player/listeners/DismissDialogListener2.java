/*
 * Click handler that dismisses the dialog it was built with; the clicked view is ignored.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog field = this.dialog;
        field.dismiss();
    }
}
