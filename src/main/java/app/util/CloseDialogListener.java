/*
 * Click listener that dismisses the dialog passed to its constructor, whichever view was clicked.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override public final void onClick(View view) {
        dialog.dismiss();
    }
}
