/*
 * Runnable that, when run, taps the episode screen's play button programmatically, so that
 * button's click handler runs.
 */
package app.player.listeners;

import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

public final class AutoPlayRunnable implements Runnable {
    public final EpisodeDetailsActivity activity;

    public AutoPlayRunnable(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.playButton.performClick();
    }
}
