/*
 * Click listener that dismisses the dialog passed to its constructor, whichever view was clicked.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override public final void onClick(View v) {
        dialog.dismiss();
    }
}
