/*
 * Click handler that closes the series details activity along with every activity below it in the
 * same task, through finishAffinity.
 */
package app.player.listeners;

import android.view.View;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class FinishAffinityListener implements View.OnClickListener {
    final public SerieDetailsActivity activity;

    public FinishAffinityListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
    }
}
