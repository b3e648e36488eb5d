/*
 * Close handler for a clear-cache confirmation dialog. A click just dismisses the stored dialog,
 * so nothing is cleared and no preference changes.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class ClearCacheDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public ClearCacheDialogCloseListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = SettingsActivity.REQUEST_CODE;
        this.dialog.dismiss();
    }
}
