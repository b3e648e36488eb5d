/*
 * Handles a tap on an episode dialog by showing an interstitial through the ad network named in
 * the player settings, then dismissing the dialog. The episode response and index are handed to
 * the player method or listener used for that network. The network string is read again on every
 * tap, so a settings change applies from the next click.
 */
package app.player.listeners2;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import content.home.AnimeDetailsResponse;

import java.util.Random;

public final class AdClickListener implements View.OnClickListener {
   public final EasyPlexMainPlayer player;
   public final AnimeDetailsResponse response;
   public final int index;
   public final Dialog dialog;

   public AdClickListener(EasyPlexMainPlayer player, AnimeDetailsResponse response, int index, Dialog dialog) {
      this.player = player;
      this.response = response;
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      EasyPlexMainPlayer player = this.player;
      AnimeDetailsResponse response = this.response;
      int index = this.index;
      Dialog dialog = this.dialog;
      // Each literal is compared with equals on the constant side, so a null network string
      // matches no branch and only the dismiss below runs.
      String adNetwork = player.playerConfig.getSettings().getAdNetwork();
      if ("StartApp".equals(adNetwork)) {
         player.startAppAd.showAd(new PlayerAdDisplayListener2(player, response, index));
      } else if ("Admob".equals(adNetwork)) {
         player.loadEpisodeInterstitial(response, index);
      } else if ("Facebook".equals(adNetwork)) {
         player.showEpisodeInterstitial(response, index);
      } else if ("Appodeal".equals(adNetwork)) {
         // This branch only registers interstitial callbacks for this episode with the ad SDK; no
         // ad is shown from here.
         Appodeal.setInterstitialCallbacks(new InterstitialCallbackHandler(player, response, index));
      } else if ("Auto".equals(adNetwork)) {
         // pick one of the networks at random
         int nextInt = (player.random = new Random()).nextInt(3);
         if (nextInt != 0) {
            if (nextInt != 1) {
               if (nextInt != 2) {
                  player.loadEpisodeInterstitial(response, index);
               } else {
                  player.showEpisodeInterstitial(response, index);
               }
            } else {
               player.loadEpisodeInterstitial(response, index);
            }
         } else {
            player.startAppAd.showAd(new PlayerAdDisplayListener2(player, response, index));
         }
      }
      // Runs after whichever branch ran, and also when the network string matched none.
      dialog.dismiss();
   }
}
