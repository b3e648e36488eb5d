/*
 * Implements the rewarded video callbacks but acts only on the finished one, calling fetchAndPlay
 * on the details activity with the history and media given at construction.
 */
package app.anime.actions;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

/*
Starts playback on the details screen once the rewarded video ad has been watched
 */
public class RewardedVideoListener implements RewardedVideoCallbacks {

    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedVideoListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        int unsetValue = AnimeDetailsActivity.UNSET_VALUE;
        // The reward amount and name are not used.
        activity.fetchAndPlay(history, media);
    }

    /**
     * The load, failure, show, click, close and expiry callbacks do nothing, so an ad that never
     * reports finished starts no playback.
     */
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
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
