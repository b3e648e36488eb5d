/*
 * Keeps the activity's rewardedAd field in step with the latest load result: the loaded ad on
 * success and null on failure, so code reading the field finds null whenever no ad is ready.
 */
package app.anime.actions;

import androidx.annotation.NonNull;

import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AnimeAdLoadCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public AnimeAdLoadCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.rewardedAd = null;
    }
}
