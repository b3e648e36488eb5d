/*
 * Click handler for the series details screen that calls onBackPressed on the activity it was
 * given, then passes that same activity to ActivityHelper.applyTransition.
 */
package app.player.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.common.activity.ActivityHelper;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class BackButtonClickListener implements View.OnClickListener {

    public final SerieDetailsActivity activity;

    public BackButtonClickListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        activity.onBackPressed();
        // Runs only after onBackPressed returns, on the same activity instance.
        ActivityHelper.applyTransition(activity);
    }
}
