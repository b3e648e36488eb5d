/*
 * Click handler that dismisses the dialog given to its constructor each time the view it is set on
 * is clicked.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }
}
