/*
 * Opens SettingsActivity from the movie details screen and closes the dialog that hosted the
 * button. DownloadPermissionClickListener wires it to the subscribe dialog's go-pro entry.
 */
package app.movie.details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public SettingsClickListener(MovieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        // The settings screen is launched first and the dialog is dismissed after it, both within
        // the same click.
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        dialog.dismiss();
    }
}
