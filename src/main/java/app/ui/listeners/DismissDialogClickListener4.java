/*
 * Any click on the view this is attached to dismisses the stored dialog for good instead of merely
 * hiding it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener4 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
