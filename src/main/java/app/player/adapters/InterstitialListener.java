/*
 * Handles Appodeal interstitial events for one media item. The ad is shown on the host activity as
 * soon as it loads, and playback continues through playAfterAd when it closes. Failed loads,
 * failed shows, clicks and expiry do nothing, so in those cases playAfterAd is never reached from
 * here.
 */
package app.player.adapters;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public class InterstitialListener implements InterstitialCallbacks {
    public final PlayerMediaAdsAdapter.AdViewHolder holder;
    public final  Media media;

    public InterstitialListener(PlayerMediaAdsAdapter.AdViewHolder holder , Media media) {

        this.holder = holder;
        this.media = media;
    }
    @Override
    public void onInterstitialLoaded(boolean p0) {
        // The adapter's context must be an EasyPlexMainPlayer or this cast throws; 3 is passed
        // through unchanged.
        Appodeal.show(((EasyPlexMainPlayer) holder.adapter.context), 3);

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Uses the holder and media captured at construction, so the item that requested the ad is
        // the one played.
        PlayerMediaAdsAdapter.AdViewHolder.playAfterAd(holder,media);

    }

    @Override
    public void onInterstitialExpired() {

    }
}
