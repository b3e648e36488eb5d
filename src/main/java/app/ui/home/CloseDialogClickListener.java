/*
 * Closes the dialog given at construction when its view is clicked; the dialog reference is fixed
 * for the listener's lifetime.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
