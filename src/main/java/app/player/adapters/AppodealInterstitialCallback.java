/*
 * Appodeal interstitial callbacks for one Media: the ad is shown as soon as it loads, and playback
 * starts once it is closed. The other events are ignored.
 */
package app.player.adapters;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialCallback implements InterstitialCallbacks {

    public final PlayerMediaAdapter owner;
    public final Media media;

    public AppodealInterstitialCallback(PlayerMediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean loaded) {
        // Shown whatever the loaded flag says; owner.context must be an EasyPlexMainPlayer or the
        // cast fails.
        Appodeal.show(((EasyPlexMainPlayer) owner.context), 3);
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
        // A failed load or show never reaches this method, so in those cases the media is not
        // played from here.
        PlayerMediaAdapter.playMedia(owner, media);
    }

    @Override
    public void onInterstitialExpired() {

    }

}
