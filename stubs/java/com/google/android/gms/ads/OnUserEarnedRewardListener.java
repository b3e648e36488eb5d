// Stand-in for AdMob's reward listener (com.google.android.gms.ads.OnUserEarnedRewardListener).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
