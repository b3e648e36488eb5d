/*
 * Generic button handler that dismisses whichever Dialog it was built with. It touches no activity
 * state, so one instance can serve any dialog's close button.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = SettingsActivity.REQUEST_CODE;
        this.dialog.dismiss();
    }
}
