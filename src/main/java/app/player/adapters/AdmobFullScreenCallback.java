/*
 * Reacts to the full-screen lifecycle of the Admob interstitial for a live TV channel. When the
 * user closes the ad, it clears the adapter's held interstitial and starts the channel's stream
 * through LiveTvAdapter. It uses the adapter and media kept by the load callback that created it.
 */
package app.player.adapters;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobInterstitialLoadCallback owner;

    public AdmobFullScreenCallback(AdmobInterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dropping the shown ad here means the adapter never keeps a used interstitial.
        owner.owner.interstitialAd = null;
        u.a.a.a("The ad was dismissed.");
        LiveTvAdapter.startStreamPlayback(owner.owner, owner.media);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        super.onAdFailedToShowFullScreenContent(adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        u.a.a.a("The ad was shown.");
    }
}
