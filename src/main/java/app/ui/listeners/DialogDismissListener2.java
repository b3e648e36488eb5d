/*
 * A click listener that dismisses the dialog it was built with, whichever view it is attached to.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public  final class DialogDismissListener2 implements View.OnClickListener{
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }
}
