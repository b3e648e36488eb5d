/*
 * Appodeal rewarded-video callbacks for one media item: only a finished video does anything,
 * asking the owner to play the media, and every other event is ignored.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.local.entity.Media;

public class RewardedVideoCallbackHandler implements RewardedVideoCallbacks {
    public final StreamLoader.AnimeDetailsFragmentHolder owner;
    public final Media media;

    public RewardedVideoCallbackHandler(StreamLoader.AnimeDetailsFragmentHolder holder, Media media) {
        this.owner = holder;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        owner.playMedia(media);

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

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoShown() {

    }
}
