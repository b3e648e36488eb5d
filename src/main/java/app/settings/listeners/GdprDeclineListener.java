/*
 * Decline button handler for the privacy dialog. Like accept, it only dismisses the dialog and
 * changes no stored state.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class GdprDeclineListener implements View.OnClickListener {
    public final Dialog dialog;

    public GdprDeclineListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = SettingsActivity.REQUEST_CODE;
        this.dialog.dismiss();
    }
}
