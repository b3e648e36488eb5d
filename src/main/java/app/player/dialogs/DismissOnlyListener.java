/*
 * Click listener whose only action is dismissing the dialog passed to its constructor, whatever
 * view was clicked.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissOnlyListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissOnlyListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        dialog.dismiss();
    }
}
