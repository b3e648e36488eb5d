/*
 * Click listener that dismisses the dialog given at construction, whichever view is clicked; the
 * view argument is ignored.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener4 implements View.OnClickListener {
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogListener4(Dialog dialog) {
        this.dialog = dialog;
    }
}
