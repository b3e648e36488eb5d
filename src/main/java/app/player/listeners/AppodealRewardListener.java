/*
 * Connects an Appodeal rewarded video to playback. When the video finishes, the stored history
 * entry and media go to the details activity, which fetches the stream and plays it. Every other
 * callback is empty, so a failed load, a failed show or a close starts no playback.
 */
package app.player.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public class AppodealRewardListener implements RewardedVideoCallbacks {

    /**
     * Activity, history entry and media are kept so the finish callback can start playback later,
     * after the ad has run.
     */
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AppodealRewardListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // Runs on any finish, whatever reward amount or name is passed in.
        activity.fetchStreamAndPlay(history, media);
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
