/*
 * Click handler that dismisses its dialog on any click, removing it rather than just hiding it.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogActionListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogActionListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
