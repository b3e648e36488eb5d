/*
 * Opens SettingsActivity from the episode details activity and then closes the dialog. Dismissal
 * comes after startActivity, so if starting the activity throws, the dialog stays open. A null
 * activity fails at requireNonNull before either step runs.
 */
package app.player.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;
import com.velrenor.ui.settings.SettingsActivity;

import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {

    public final EpisodeDetailsActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;

        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        dialog.dismiss();
    }

    public SettingsClickListener(EpisodeDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

}
