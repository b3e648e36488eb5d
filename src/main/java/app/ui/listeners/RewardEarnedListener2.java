package app.ui.listeners;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reacts to a completed rewarded ad by playing one episode. When the reward is earned, it calls
 * playEpisode with the stored episode and row position.
 */
public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {

    public final LatestEpisodesAdapter.EpisodeListCallback detailsOwner;

    public final LatestEpisodes latestEpisodes;

    public final int position;

    public RewardEarnedListener2(LatestEpisodesAdapter.EpisodeListCallback detailsOwner, LatestEpisodes latestEpisodes, int i) {
        this.detailsOwner = detailsOwner;
        this.latestEpisodes = latestEpisodes;
        this.position = i;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The reward contents are ignored; earning any reward starts playback.
        this.detailsOwner.playEpisode(this.latestEpisodes, this.position);
    }
}
