/*
 * Click listener for the Wi-Fi dialog's bt_close button; clicking dismisses the dialog given to
 * its constructor.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class WifiCloseListener implements View.OnClickListener
{
    public final Dialog dialog;

    public WifiCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
