/*
 * Closes the given dialog on any click; MediaClickObserver attaches it to the close button of the
 * movie unlock dialog.
 */
package app.player.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
