/*
 * Full-screen ad callback that, on dismissal, clears the player's stored interstitial and then
 * plays the owner's media, so playback waits until the ad is closed.
 */
package app.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdmobFullScreenCallback2 extends FullScreenContentCallback {

    public final MediaAdLoader owner;

    public AdmobFullScreenCallback2(MediaAdLoader mediaAdLoader) {
        this.owner = mediaAdLoader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.player.interstitialAd = null;
        u.a.a.a("The ad was dismissed.");
        PlayerMediaAdapter.playMedia(owner.player, owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        u.a.a.a("The ad was shown.");
    }
}
