/*
 * Receives the result of an Admob interstitial load for a live TV channel. On success the ad is
 * stored on the LiveTvAdapter and shown over the player activity. It is also given an
 * AdmobFullScreenCallback that starts playback when the ad is dismissed. On failure the stored ad
 * is cleared and nothing starts playback.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final LiveTvAdapter owner;
    public final Media media;

    public AdmobInterstitialLoadCallback(LiveTvAdapter owner, Media media) {
        super();
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        owner.interstitialAd = interstitialAd;

        if(owner.interstitialAd!=null) {
            // The adapter's context must be an EasyPlexMainPlayer, or this cast fails.
            owner.interstitialAd.show((EasyPlexMainPlayer) owner.context);
        }

        // The callback wraps this object, so on dismissal it can reach both the adapter and the
        // media.
        owner.interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.interstitialAd = null;
    }
}
