/*
 * Shows a Facebook interstitial before a media item in the player and starts the item afterwards.
 * The ad given at construction is shown as soon as it loads. Dismissing it calls
 * PlayerMediaAdapter.playMedia with the stored adapter and media. Errors and the other events are
 * ignored, so a failed load starts nothing.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class PlayerFacebookAdListener implements InterstitialAdListener {
    public final PlayerMediaAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public PlayerFacebookAdListener(PlayerMediaAdapter owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The stored ad is shown, not the callback argument, so this listener must belong to that
        // ad.
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        PlayerMediaAdapter.playMedia(owner, media);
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
