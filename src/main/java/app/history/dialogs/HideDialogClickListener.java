/*
 * Despite its name, dismisses the stored dialog on click rather than hiding it, and changes
 * nothing else.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

public final class HideDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public HideDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
