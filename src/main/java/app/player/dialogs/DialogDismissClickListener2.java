/*
 * Click listener that closes the dialog it was built with; each click calls dismiss on that one
 * dialog and nothing else.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(final View it) {

        this.dialog.dismiss();

    }

    public DialogDismissClickListener2(final Dialog dialog) {
        this.dialog = dialog;
    }
}
