/*
 * Appodeal rewarded-video callback tied to one movie-details screen. Only onRewardedVideoFinished
 * acts: it opens the quality chooser for the held media and ignores the reward amount and name.
 * Every other event does nothing, including load failures, show failures and closing, so the
 * chooser opens only when the video reports finished.
 */
package app.movie.details;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public class MovieRewardListener implements RewardedVideoCallbacks {

    public final MovieDetailsActivity activity;
    public final Media media;

    public MovieRewardListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.showQualityChooser(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
