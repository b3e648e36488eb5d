/*
 * Click listener that dismisses the one dialog passed in at construction; any view can use it with
 * no further setup.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener5 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
