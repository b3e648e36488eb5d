/*
 * On click, starts a NextEpisodeCountdown for the episode details activity, built with 5000 and
 * 1000. The object that start() returns is kept in the activity's countDownTimer field, replacing
 * the reference held there.
 */
package app.player.listeners;

import android.view.View;

import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

import java.util.Objects;

public final class CountdownStartListener implements View.OnClickListener {

    public final EpisodeDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        EpisodeDetailsActivity activity = this.activity;

        Objects.requireNonNull(activity);
        activity.countDownTimer = new NextEpisodeCountdown(activity, 5000L, 1000L).start();
    }

    public CountdownStartListener(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }
}
