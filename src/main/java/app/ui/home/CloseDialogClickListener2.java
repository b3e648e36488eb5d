/*
 * Closes the dialog handed to the constructor on each click of the view it is attached to, with no
 * other effect.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
