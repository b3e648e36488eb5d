/*
 * Opens the settings screen from a dialog shown by the episode list. A click starts
 * SettingsActivity from the callback's outer context and then dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class SettingsOpenDialogClickListener implements View.OnClickListener {

    public final LatestEpisodesAdapter.EpisodeListCallback detailsOwner;

    public final Dialog dialog;

    public SettingsOpenDialogClickListener(LatestEpisodesAdapter.EpisodeListCallback detailsOwner, Dialog dialog) {
        this.detailsOwner = detailsOwner;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback detailsOwner = this.detailsOwner;
        Dialog dialog = this.dialog;
        detailsOwner.outer.context.startActivity(new Intent(detailsOwner.outer.context, SettingsActivity.class));
        // Dismissal comes after startActivity, so the dialog closes only once the start call has
        // returned.
        dialog.dismiss();
    }
}
