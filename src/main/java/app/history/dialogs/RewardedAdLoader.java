/*
 * Load callback that stores a newly loaded rewarded ad on the adapter, and clears that field on
 * failure so that no earlier ad stays referenced.
 */
package app.history.dialogs;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoader extends RewardedAdLoadCallback {

  public final HistoryAdapter.HistoryViewHolder owner;

  public RewardedAdLoader(HistoryAdapter.HistoryViewHolder owner) {
    this.owner = owner;
  }

  @Override public void onAdFailedToLoad(LoadAdError loadAdError) {
    owner.adapter.rewardedAd = null;
  }

  @Override public void onAdLoaded(RewardedAd ad) {
    owner.adapter.rewardedAd = ad;
  }
}
