/*
 * Shows an Appodeal interstitial for the player as soon as it reports loaded, and starts playback
 * of the stored media when the ad is closed.
 */
package app.player.listeners2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public class InterstitialListener implements InterstitialCallbacks {

    public final EasyPlexMainPlayer player;
    public final Media media;
    public InterstitialListener(EasyPlexMainPlayer player, Media media){
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        if (b) {
            Appodeal.show(player, Appodeal.INTERSTITIAL);
        }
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
        // Playback starts only from here: a failed load, failed show or expiry reaches empty
        // callbacks, so this listener does not start playback in those cases.
        EasyPlexMainPlayer.startMediaPlayback(
                player,
                media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
