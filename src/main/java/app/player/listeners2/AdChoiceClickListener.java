/*
 * Shows an interstitial ad for the given media through the ad network that the app settings name,
 * then closes the dialog the click came from. The setting is compared with the player's string
 * resources for each network. A value that matches none of them shows no ad, but the dialog is
 * still closed.
 */
package app.player.listeners2;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.Random;

public final class AdChoiceClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final Media results;
    public final Dialog dialog;

    @Override
    public final void onClick(final View view) {
        String adNetwork = player.settingsManager.getSettings().getAdNetwork();
        if (player.getString(R.string.startapp).equals(adNetwork)) {
            player.startAppAd.showAd(new PlayerAdDisplayListener(player, results));
        } else if (player.getString(R.string.admob).equals(adNetwork)) {
            player.loadInterstitialAd(results);
        } else if (player.getString(R.string.appodeal).equals(adNetwork)) {
            // The Appodeal branch only registers interstitial callbacks that carry the media; it
            // makes no show call itself.
            Appodeal.setInterstitialCallbacks(new InterstitialListener(player, results));
        } else if (player.getString(R.string.facebook).equals(adNetwork)) {
            player.showMovieInterstitial(results);
        } else if (player.getString(R.string.auto).equals(adNetwork)) {
            // Pick one of the networks at random
            int choice = (player.random = new Random()).nextInt(3);
            // nextInt(3) yields 0, 1 or 2, which map to the StartApp ad, the AdMob interstitial
            // load and the Facebook-branch interstitial. Appodeal is not among the random choices,
            // and each click stores a new Random in player.random.
            if (choice == 0) {
                player.startAppAd.showAd(new PlayerAdDisplayListener(player, results));
            } else if (choice == 1) {
                player.loadInterstitialAd(results);
            } else if (choice == 2) {
                player.showMovieInterstitial(results);
            } else {
                player.loadInterstitialAd(results);
            }
        }
        // This runs after every branch, including an unrecognised network, so the dialog never
        // stays open.
        dialog.dismiss();
    }

    public AdChoiceClickListener(EasyPlexMainPlayer player, Media results, Dialog dialog) {
        this.player = player;
        this.results = results;
        this.dialog = dialog;
    }
}
