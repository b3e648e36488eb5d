/*
 * Click listener that dismisses the dialog passed to its constructor whenever the view is clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogOkClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogOkClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
