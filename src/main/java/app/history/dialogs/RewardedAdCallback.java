/*
 * Keeps the adapter's rewardedAd field in step with the latest load: a loaded ad replaces it, and
 * a failed load sets it to null so no earlier ad remains.
 */
package app.history.dialogs;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdCallback extends RewardedAdLoadCallback {
  public final HistoryAdapter.HistoryViewHolder owner;
  
  public RewardedAdCallback(HistoryAdapter.HistoryViewHolder owner) {
    this.owner = owner;
  }
  
  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    owner.adapter.rewardedAd = null;
  }
  
  @Override
  public void onAdLoaded(RewardedAd ad) {
    RewardedAd rewardedAd = ad;
    owner.adapter.rewardedAd = rewardedAd;
  }
}
