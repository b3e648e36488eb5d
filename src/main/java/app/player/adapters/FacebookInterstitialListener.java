/*
 * Facebook interstitial listener for one media item. It holds the ad it listens to and shows that
 * ad as soon as it loads. When the ad is dismissed, the adapter plays the media. Errors, clicks
 * and impressions are ignored.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final MediaListAdapter host;
    public final InterstitialAd ad;
    public final Media media;
    public FacebookInterstitialListener(MediaListAdapter host , InterstitialAd ad , Media media) {
        this.host = host;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
      MediaListAdapter.playMediaAfterAd(host , media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This shows the stored ad field, not the callback parameter, which the parameter shadows
        // inside this method.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
