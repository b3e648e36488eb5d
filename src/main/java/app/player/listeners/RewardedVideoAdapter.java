/*
 * Rewarded-video callbacks for one episode. Only a finished video does anything: it calls
 * chooseStream on the season view holder with the stored episode and index, and every other event
 * is ignored.
 */
package app.player.listeners;

import episodes.Episode;

import com.appodeal.ads.RewardedVideoCallbacks;

public class RewardedVideoAdapter implements RewardedVideoCallbacks {
    public final DownloadController.SeasonViewHolder owner;
    public final Episode source;
    public final int index;

    public RewardedVideoAdapter(DownloadController.SeasonViewHolder viewHolder, Episode source, int index) {
        this.source = source;
        this.index = index;
        this.owner = viewHolder;
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoFinished(final double amount, final String currency) {
        // amount and currency are not used, so finishing is enough; a video that is closed, fails
        // or expires never reaches chooseStream.
        this.owner.chooseStream(this.source, this.index);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }
}
