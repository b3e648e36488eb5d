/*
 * Rewarded video callbacks for one episode stream. Only a finished video does anything: it calls
 * owner.showQualityDialog with the media, episode and index given at construction. The load, show,
 * click, expiry, close and failure callbacks are empty, so a video that fails or is not finished
 * opens no dialog.
 */
package app.player.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import episodes.Episode;
import com.velrenor.data.local.entity.Media;

public class RewardedVideoListener implements RewardedVideoCallbacks {
    public final DownloadController owner;
    public final Media media;
    public final Episode streamSource;
    public final int index;

    public RewardedVideoListener(DownloadController owner,
                                   Media media,
                                   Episode streamSource,
                                   int index){
        this.owner = owner;
        this.media = media;
        this.streamSource = streamSource;
        this.index = index;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        owner.showQualityDialog(media,streamSource,index);
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }
}
