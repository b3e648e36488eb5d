/*
 * Opens SettingsActivity from the details screen, then dismisses the dialog that offered the
 * option, so it is gone when the user returns.
 */
package app.movie.details;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.settings.SettingsActivity;

import java.util.Objects;

public final class SettingsOpenClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);
        // Settings is started before the dismiss, so the dialog closes even though the details
        // screen stays underneath.
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        dialog.dismiss();
    }

    public SettingsOpenClickListener(MovieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
