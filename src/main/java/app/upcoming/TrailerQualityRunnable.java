/*
 * Starts trailer playback for one Upcoming item: it maps the default YouTube quality setting onto
 * the activity's upcomingId and launches a TrailerLaunchTask for the item's trailer id.
 */
package app.upcoming;

import com.velrenor.data.model.upcoming.Upcoming;
import com.velrenor.ui.upcoming.UpcomingTitlesActivity;

import java.util.Objects;

public final class TrailerQualityRunnable implements Runnable {
    public final UpcomingTitlesActivity activity;

    public final Upcoming upcoming;

    @Override
    public final void run() {
        UpcomingTitlesActivity activity = this.activity;
        Upcoming upcoming = this.upcoming;
        Objects.requireNonNull(activity);
        String trailerId = upcoming.getTrailerId();
        String title = upcoming.getTitle();
        String backdropPath = upcoming.getBackdropPath();
        String quality = activity.repository.getSettings().getDefaultYoutubeQuality();
        // Only "360p" and "720p" change upcomingId, to 18 and 22; any other value leaves the
        // earlier id in place, and a null setting throws on equals.
        if (quality.equals("360p")) {
            activity.upcomingId = 18;
        } else if (quality.equals("720p")) {
            activity.upcomingId = 22;
        }
        // The activity serves as both target and Context, the backdrop path is passed as
        // posterUrl, and the trailer id is passed as youtubeKey and again as the execute argument.
        TrailerLaunchTask loader = new TrailerLaunchTask(activity, activity, title, backdropPath, trailerId);
        loader.B = true;
        loader.execute(trailerId);
    }

    public TrailerQualityRunnable(UpcomingTitlesActivity activity, Upcoming upcoming) {
        this.activity = activity;
        this.upcoming = upcoming;
    }
}
