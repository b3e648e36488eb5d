/*
 * Calls activity.unlockMedia with the stored Media once the ads SDK reports that the user earned
 * the reward; the RewardItem's type and amount are not read.
 */
package app.streaming.detail;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardUnlockListener implements OnUserEarnedRewardListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public RewardUnlockListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        activity.unlockMedia(media);
    }
}
