/*
 * Confirm handler that calls clearHistory on the activity's moviesListViewModel, toasts the
 * history_cleared string resource, and then dismisses the dialog the button belongs to.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

public final class ClearHistoryConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SettingsActivity activity;

    public ClearHistoryConfirmListener(final SettingsActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.moviesListViewModel.clearHistory();
        Toast.makeText(activity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
