package app.player.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that dismisses the single dialog passed to its constructor and does nothing else.
 */
public final class CloseDialogClickListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public CloseDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
