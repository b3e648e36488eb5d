/*
 * Shows a Facebook interstitial for a live TV channel and starts the channel afterwards.
 * onAdLoaded shows the InterstitialAd passed in at construction. onInterstitialDismissed starts
 * the stream through LiveTvAdapter. Errors and the other events are ignored, so a failed load
 * never starts playback.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final Media media;
    public final LiveTvAdapter owner;
    public final InterstitialAd ad;

    public FacebookInterstitialListener2(LiveTvAdapter owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored ad rather than the callback argument, so this listener must be attached
        // to that same ad.
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        LiveTvAdapter.startStreamPlayback(owner, media);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
