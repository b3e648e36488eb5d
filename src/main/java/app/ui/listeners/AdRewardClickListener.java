/*
 * Handles the tap on the watch-an-ad button of the subscribe dialog. It reads the ad network name
 * from the settings, shows an ad through the matching path, and then dismisses the dialog. Each
 * path receives the episode and its list index so playback can go on afterwards. The startAppAd
 * and Appodeal paths do this through listener objects; the others call methods on the owning
 * callback.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.util.text.TextBuilders;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.base.BaseActivity;

public final class AdRewardClickListener implements View.OnClickListener {
   public final LatestEpisodesAdapter.EpisodeListCallback owner;
   public final LatestEpisodes episode;
   public final int index;
   public final Dialog dialog;

   public AdRewardClickListener(LatestEpisodesAdapter.EpisodeListCallback owner, LatestEpisodes episode, int index, Dialog dialog) {
      this.owner = owner;
      this.episode = episode;
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      LatestEpisodesAdapter.EpisodeListCallback owner = this.owner;
      LatestEpisodes episode = this.episode;
      int index = this.index;
      Dialog dialog = this.dialog;
      // The constant is compared first, so a null setting matches no branch and only the dialog is
      // dismissed.
      String network = owner.outer.settingsManager.getSettings().getAdNetwork();
      if ("StartApp".equals(network)) {
         owner.outer.startAppAd.showAd(new StartAppEpisodeAdListener(owner, episode, index));
      } else if ("UnityAds".equals(network)) {
         owner.showUnityAd(episode, index);
      } else if ("Admob".equals(network)) {
         owner.showAdmobAd(episode, index);
      } else if ("Facebook".equals(network)) {
         owner.showFacebookAd(episode, index);
      } else if ("Appodeal".equals(network)) {
         Appodeal.show((BaseActivity) owner.outer.context, 128);
         Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(owner, episode, index));
      } else if ("Auto".equals(network)) {
         // Pick one of the ad networks at random
         int choice = TextBuilders.randomInt(3);
         // Traced: 0 goes to startAppAd, 1 to showUnityAd, 2 to showFacebookAd, and any other
         // value to showAdmobAd.
         if (choice != 0) {
            if (choice != 1) {
               if (choice != 2) {
                  owner.showAdmobAd(episode, index);
               } else {
                  owner.showFacebookAd(episode, index);
               }
            } else {
               owner.showUnityAd(episode, index);
            }
         } else {
            owner.outer.startAppAd.showAd(new StartAppEpisodeAdListener(owner, episode, index));
         }
      }
      // Runs after every branch, including an unmatched network name.
      dialog.dismiss();
   }
}
