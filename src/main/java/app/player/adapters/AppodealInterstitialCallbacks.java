/*
 * Appodeal interstitial callbacks for one media item. When the interstitial finishes loading, it
 * is shown on the host's context, which must be an EasyPlexMainPlayer or the cast fails. When the
 * ad is closed, the adapter plays the media. The other callbacks are left empty.
 */
package app.player.adapters;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final MediaListAdapter host;
    public final Media media;
   public AppodealInterstitialCallbacks(MediaListAdapter host , Media media) {
        this.host = host;
        this.media = media;
    }
    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // This runs for every load, precached or not, so each successful load leads straight to a
        // show.
        Appodeal.show((EasyPlexMainPlayer) host.context, Appodeal.INTERSTITIAL);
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
       // Playback is tied to closing, so the media starts only after the user leaves the ad.
       MediaListAdapter.playMediaAfterAd(host , media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
