/*
 * Click handler that dismisses the dialog passed to its constructor, calling dismiss on that same
 * instance on every click.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
