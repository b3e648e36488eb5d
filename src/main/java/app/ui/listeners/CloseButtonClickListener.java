/*
 * Any click on the attached view dismisses the captured dialog, ending it rather than only hiding
 * it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseButtonClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
