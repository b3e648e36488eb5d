/*
 * Click listener for the premium dialog's bt_getcode button; clicking only dismisses the dialog
 * passed in.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class PremiumGetCodeListener implements View.OnClickListener
{
    public final Dialog dialog;
    public PremiumGetCodeListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
