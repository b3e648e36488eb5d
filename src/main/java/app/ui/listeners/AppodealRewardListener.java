/*
 * Starts episode playback when a rewarded video ad reports that it finished, passing the stored
 * episode and list position to the presenter's playEpisode. Every other ad event is received and
 * ignored, so an ad that fails, expires or closes early never starts playback from this listener.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.model.episode.LatestEpisodes;

public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final LatestEpisodesAdapter.EpisodeListCallback presenter;

    public final LatestEpisodes episode;

    public final int position;

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not read; finishing the video is the only condition for
        // playback.
        this.presenter.playEpisode(this.episode, this.position);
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

    public AppodealRewardListener(LatestEpisodesAdapter.EpisodeListCallback presenter, LatestEpisodes episode, int position) {
        this.presenter = presenter;
        this.episode = episode;
        this.position = position;
    }
}
