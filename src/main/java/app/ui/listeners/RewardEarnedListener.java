/*
 * Starts playback of the stored episode at its list position once a rewarded ad reports that the
 * user earned the reward.
 */
package app.ui.listeners;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final LatestEpisodesAdapter.EpisodeListCallback host;

    public final String type;

    public final LatestEpisodes episode;

    public final int position;

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Both branches make the same playEpisode call, so "serie" and every other type play the
        // same way, and the reward item is never read. type must be non-null, or equals throws.
        if (this.type.equals("serie")) {
            this.host.playEpisode(this.episode, this.position);
        } else {
            this.host.playEpisode(this.episode, this.position);
        }
    }

    public RewardEarnedListener(LatestEpisodesAdapter.EpisodeListCallback host, String type, LatestEpisodes episode, int position) {
        this.host = host;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }
}
