/*
 * Reward listener that plays the stored history entry through the view holder once the user earns
 * a rewarded ad's reward; the reward item itself is never read.
 */
package app.history.dialogs;

import com.velrenor.data.local.entity.History;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedMarkWatchedListener implements OnUserEarnedRewardListener {
    public final HistoryAdapter.HistoryViewHolder owner;

    public final History history;

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.owner.playHistoryItem(this.history);
    }

    public RewardedMarkWatchedListener(HistoryAdapter.HistoryViewHolder historyViewHolder, History history) {
        this.owner = historyViewHolder;
        this.history = history;
    }
}
