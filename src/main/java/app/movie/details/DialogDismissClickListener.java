/*
 * Click handler that dismisses the dialog it was built with, removing it rather than merely hiding
 * it.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
