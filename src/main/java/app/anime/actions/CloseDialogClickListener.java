/*
 * Dismisses the dialog captured at construction whenever the view it is set on is clicked.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public CloseDialogClickListener(Dialog dialog2) {
        this.dialog = dialog2;
    }
}
