/*
 * Closes the dialog passed to the constructor when the view it is set on is clicked, and changes
 * nothing else.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
