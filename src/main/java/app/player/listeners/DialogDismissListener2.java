/*
 * Click handler that dismisses its stored dialog; the clicked view is ignored and nothing else
 * changes.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog pd;

    @Override
    public final void onClick(View v) {
         pd.dismiss();
    }

    public DialogDismissListener2(Dialog dialog) {
        super();
        this.pd = dialog;
    }
}
