/*
 * Accept button handler for the privacy dialog. It only dismisses the dialog and records no
 * consent or preference.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class GdprAcceptListener implements View.OnClickListener {
    public final Dialog dialog;

    public GdprAcceptListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = SettingsActivity.REQUEST_CODE;
        this.dialog.dismiss();
    }
}
