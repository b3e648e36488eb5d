/*
 * Click handler that dismisses, rather than hides, the dialog passed to its constructor when its
 * view is clicked.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

public final class HideDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public HideDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }
}
