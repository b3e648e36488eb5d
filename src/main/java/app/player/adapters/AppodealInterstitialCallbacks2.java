/*
 * Drives playback of a live TV channel around an Appodeal interstitial. Once an interstitial has
 * loaded, it is shown over the player activity. When the user closes it, the channel's stream is
 * started through LiveTvAdapter. The remaining callbacks are empty, so a failed load or show
 * starts no playback.
 */
package app.player.adapters;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialCallbacks2 implements InterstitialCallbacks {
    public final Media media;
    public final LiveTvAdapter owner;

    public AppodealInterstitialCallbacks2(LiveTvAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // Runs on every load, including precache ones, because isPrecache is not checked. The
        // context must be an EasyPlexMainPlayer.
        Appodeal.show((EasyPlexMainPlayer) owner.context, Appodeal.INTERSTITIAL);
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
        LiveTvAdapter.startStreamPlayback(owner, media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
