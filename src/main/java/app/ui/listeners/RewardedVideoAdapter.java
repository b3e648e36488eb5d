/*
 * Rewarded video callbacks for an episode. Only the finished event does anything: it plays the
 * stored episode at the stored index through the host. The load, show, close, expiry and click
 * events are left empty.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.model.episode.LatestEpisodes;

public class RewardedVideoAdapter implements RewardedVideoCallbacks {

    public final LatestEpisodesAdapter.EpisodeListCallback host;
    /**
     * Checked against "serie" when the video finishes. Both outcomes make the same playEpisode
     * call, so the value does not change what plays. It must not be null, because equals is called
     * on it.
     */
    public final String category;
    public final LatestEpisodes episodes;
    public final int index;

    public RewardedVideoAdapter(LatestEpisodesAdapter.EpisodeListCallback host, String category, LatestEpisodes episodes, int index) {
        this.host = host;
        this.category = category;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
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

        // The reward amount and name are not used.
        if (category.equals("serie"))
            host.playEpisode(this.episodes, this.index);
        else
            host.playEpisode(this.episodes, this.index);

    }

    @Override
    public void onRewardedVideoClosed(boolean byButton) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
