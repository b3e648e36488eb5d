/*
 * Confirm handler that asks the activity's moviesListViewModel to clear My List, shows a short
 * fixed toast, and dismisses its dialog.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velrenor.ui.settings.SettingsActivity;

public final class ClearMyListConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SettingsActivity activity;

    public ClearMyListConfirmListener(SettingsActivity activity, Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        // The list is cleared before the toast and the dismissal, so the dialog stays open if
        // clearMyList throws.
        activity.moviesListViewModel.clearMyList();
        Toast.makeText(this.activity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }
}
