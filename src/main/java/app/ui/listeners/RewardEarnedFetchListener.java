package app.ui.listeners;

import com.velrenor.data.model.episode.LatestEpisodes;
import app.ui.listeners.LatestEpisodesAdapter.EpisodeListCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reacts to a completed rewarded ad by unlocking one episode. When the reward is earned, it passes
 * the stored episode and row position to the callback's onEpisodeUnlocked.
 */
public final class RewardEarnedFetchListener implements OnUserEarnedRewardListener {

    public final EpisodeListCallback episodeListCallback;

    public final LatestEpisodes latestEpisodes;

    public final int position;

    public RewardEarnedFetchListener(EpisodeListCallback episodeListCallback, LatestEpisodes latestEpisodes, int i) {
        this.episodeListCallback = episodeListCallback;
        this.latestEpisodes = latestEpisodes;
        this.position = i;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem's type and amount are not read; any earned reward unlocks the episode.
        this.episodeListCallback.onEpisodeUnlocked(this.latestEpisodes, this.position);
    }
}
