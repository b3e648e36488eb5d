/*
 * Handles an AdMob full-screen ad shown before playback. When the ad is dismissed, the adapter's
 * stored interstitial is cleared and playback continues through playAfterAd with the view holder
 * and media from the load callback. Showing the ad only logs.
 */
package app.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;

public class FullScreenAdCallback3 extends FullScreenContentCallback {

    public final PlayerMediaAdsAdapter.AdViewHolder.AdmobLoadCallback holder;

    public FullScreenAdCallback3(PlayerMediaAdsAdapter.AdViewHolder.AdmobLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        // Cleared first, so the adapter does not keep an interstitial that has already been shown
        // when playback resumes.
        holder.viewHolder.adapter.interstitialAd = null;
        Timber.d("The ad was dismissed.");
        PlayerMediaAdsAdapter.AdViewHolder.playAfterAd(holder.viewHolder ,holder.media);
    }



    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");

    }
}
