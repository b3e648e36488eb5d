/*
 * Click handler for a dialog button. It starts the settings screen from the series details
 * activity, then dismisses the dialog it was given, so the dialog is closed when the user comes
 * back.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.velrenor.ui.settings.SettingsActivity;

public final class GoProClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;

    public GoProClickListener(SerieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SerieDetailsActivity activity = this.activity;
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
