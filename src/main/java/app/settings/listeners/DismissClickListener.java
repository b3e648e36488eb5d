/*
 * Click handler that dismisses the dialog it was constructed with, whichever view it is attached
 * to.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
