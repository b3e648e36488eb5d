/*
 * Reward callback for a Google Mobile Ads rewarded ad. Once the user earns the reward, stream
 * selection for the stored episode and list position continues through the view holder's
 * chooseStream. The reward item's type and amount are not read.
 */
package app.player.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {
    final public SeasonsAdapter.SeasonViewHolder owner;
    final public Episode media;
    final public int position;

    public RewardEarnedListener2(SeasonsAdapter.SeasonViewHolder owner, Episode media, int position) {
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        owner.chooseStream(media, position);
    }
}
