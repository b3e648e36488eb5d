/*
 * Receives rewarded-video events from the Appodeal SDK and acts on one of them: when a video
 * finishes, the holder's quality dialog opens for the stored media and episode.
 */
package app.anime.actions;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.local.entity.Media;

import episodes.Episode;

public class AppodealRewardListener implements RewardedVideoCallbacks {

    public final DetailActionHandler.EpisodeViewHolder holder;

    public final Media media;

    public final Episode info;

    public AppodealRewardListener(DetailActionHandler.EpisodeViewHolder h, Media media, Episode info) {
        this.holder = h;
        this.media = media;
        this.info = info;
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
    public void onRewardedVideoClicked() {

    }

    /**
     * The reward amount and name are ignored; a finished video is the only condition for moving on
     * to quality selection.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        this.holder.showQualityDialog(media, info);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
