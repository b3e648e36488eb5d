/*
 * Click listener whose only job is to dismiss the dialog handed to its constructor.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
