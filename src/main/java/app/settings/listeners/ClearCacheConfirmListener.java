/*
 * Confirm handler for a clear-cache dialog. It runs the activity's static clearCache helper, shows
 * a short fixed toast, then dismisses the dialog that holds it.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velrenor.ui.settings.SettingsActivity;

public final class ClearCacheConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SettingsActivity activity;

    public ClearCacheConfirmListener(SettingsActivity activity, Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        // The cache is cleared before the toast and the dismissal. If clearCache throws, no toast
        // appears and the dialog stays open.
        SettingsActivity.clearCache(activity);
        Toast.makeText(this.activity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }
}
