/*
 * Reads everything through its owner, the load callback that created it: owner.host holds the ad
 * field and goes with owner.media to MediaListAdapter.playMediaAfterAd.
 */
package app.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of the AdMob interstitial MediaListAdapter shows before playing a media
 * item: once the ad is dismissed it drops the ad and plays the media.
 */
public class MediaAdDismissCallback extends FullScreenContentCallback {

    public final AdMobInterstitialLoadCallback owner;

    public MediaAdDismissCallback(AdMobInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before playback starts, so the host no longer refers to an ad that has already
        // been shown.
        owner.host.admobInterstitial = null;
        u.a.a.a("The ad was dismissed.");
        MediaListAdapter.playMediaAfterAd(owner.host, owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        u.a.a.a("The ad was shown.");
    }
}
