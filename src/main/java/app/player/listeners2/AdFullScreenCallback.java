/*
 * Reacts to a full-screen ad: on dismissal it clears the player's interstitial field and starts
 * playback of the media held by the given callback, while being shown only passes a message to
 * u.a.a.a.
 */
package app.player.listeners2;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdFullScreenCallback extends FullScreenContentCallback {

    public final EasyPlexMainPlayer.InterstitialLoadCallback playerRef;

    public AdFullScreenCallback(EasyPlexMainPlayer.InterstitialLoadCallback playerRef){
        this.playerRef = playerRef;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        playerRef.player.adMobInterstitial = null;
        u.a.a.a("The ad was dismissed.");
        EasyPlexMainPlayer.startMediaPlayback(
                playerRef.player,
                playerRef.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        u.a.a.a("The ad was shown.");
    }
}
