/*
 * Click listener for the no-stream dialog's bt_close button; clicking dismisses the dialog passed
 * to the constructor.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class NoStreamCloseListener implements View.OnClickListener
{
    public final Dialog dialog;
    public NoStreamCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
