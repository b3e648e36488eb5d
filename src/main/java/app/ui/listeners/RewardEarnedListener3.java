/*
 * Once the user earns the reward, starts playback of the stored media through the fragment holder.
 * The reward item's type and amount are not read.
 */
package app.ui.listeners;

import com.velrenor.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener3 implements OnUserEarnedRewardListener {
    public final StreamLoader.AnimeDetailsFragmentHolder owner;
    public final Media media;

    public RewardEarnedListener3(StreamLoader.AnimeDetailsFragmentHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.owner.playMedia(this.media);
    }
}
