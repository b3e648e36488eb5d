/*
 * Forwards a click on its view to the episode details activity's onBackPressed, running the same
 * handling as the back key.
 */
package app.player.listeners;

import android.view.View;

import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

public final class BackClickListener implements View.OnClickListener {

    public final EpisodeDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }
}
