/*
 * Click listener that dismisses, not merely hides, the dialog passed to its constructor when its
 * view is clicked.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

public final class HideDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public HideDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
