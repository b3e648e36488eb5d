/*
 * Starts playback of one episode after a rewarded ad grants its reward, by calling resolveAndPlay
 * on the owning holder with the stored episode and index.
 */
package app.anime.actions;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.anime.actions.SeasonsAdapter.EpisodeViewHolder;
import episodes.Episode;

public final class RewardedAdListener implements OnUserEarnedRewardListener {

    public final EpisodeViewHolder owner;
    public final Episode episode;
    public final int index;


    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The reward item is not read; any earned reward triggers playback.
        owner.resolveAndPlay(episode, index);
    }

    public RewardedAdListener(EpisodeViewHolder owner, Episode episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }
}
