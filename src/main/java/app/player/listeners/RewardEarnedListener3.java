/*
 * Reward callback that, once the user earns the reward, opens the stored episode through
 * EpisodeDetailsActivity.openEpisode. The RewardItem is ignored, so its amount and type make no
 * difference.
 */
package app.player.listeners;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener3 implements OnUserEarnedRewardListener {
    public final EpisodeDetailsActivity activity;

    public final LatestEpisodes episode;

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        this.activity.openEpisode(this.episode);
    }

    public RewardEarnedListener3(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }
}
