package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog when clicked.
 */
public final class DismissDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Dismisses rather than hides, so the dialog is torn down instead of kept for reuse.
        dialog.dismiss();
    }

    public DismissDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }
}
