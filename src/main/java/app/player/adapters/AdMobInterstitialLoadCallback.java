/*
 * Receives the result of an AdMob interstitial load for one media item. On success it stores the
 * ad on the owning MediaListAdapter, shows it over the player activity and attaches a dismiss
 * callback. On failure it clears the stored ad.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MediaListAdapter host;
    public final Media media;

    public AdMobInterstitialLoadCallback(MediaListAdapter host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        host.admobInterstitial = interstitialAd;
        if (host.admobInterstitial != null) {
            host.admobInterstitial.show((EasyPlexMainPlayer) host.context);
        }
        // The dismiss callback is given this object, which carries the host adapter and the media.
        host.admobInterstitial.setFullScreenContentCallback(new MediaAdDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        host.admobInterstitial = null;
    }
}
