/*
 * AdMob load callback for one Media item. A loaded ad is stored on the PlayerMediaAdapter, shown
 * at once and then given an AdmobFullScreenCallback2 built from this loader. A failed load only
 * clears the stored ad.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MediaAdLoader extends InterstitialAdLoadCallback {
    public final PlayerMediaAdapter player;
    public final Media media;

    public MediaAdLoader(PlayerMediaAdapter player, Media media) {

        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        player.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        player.interstitialAd = interstitialAd;
        if (player.interstitialAd != null) {
            // player.context must be an EasyPlexMainPlayer for this cast.
            interstitialAd.show((EasyPlexMainPlayer) player.context);
        }
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback2(this));
    }

}
