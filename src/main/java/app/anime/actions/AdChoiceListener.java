/*
 * Handles a tap on an ad choice: it reads the ad network named in the settings, runs the matching
 * ad flow for the given media and episode through the episode view holder, then dismisses the
 * dialog. The holder and its handler supply the settings, the context and the random generator.
 * Each ad listener created here is built from the same holder, media and episode.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import episodes.Episode;

import java.util.Random;

  public final class AdChoiceListener implements View.OnClickListener {
   public final app.anime.actions.DetailActionHandler.EpisodeViewHolder owner;
   public final Media media;
   public final Episode episode;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      app.anime.actions.DetailActionHandler.EpisodeViewHolder owner = this.owner;
      Media m = this.media;
      Episode e = this.episode;
      Dialog d = this.dialog;
      // The constant is always the receiver of equals, so a null or unknown network name matches
      // no branch and only the dialog is dismissed.
      String Adchoicetype = owner.handler.settingsProvider.getSettings().getAdNetwork();
      if ("StartApp".equals(Adchoicetype)) {
         owner.showStartAppQualityAd(m, e);
      } else if ("UnityAds".equals(Adchoicetype)) {
         UnityAds.addListener(new UnityRewardedAdListener(owner, m, e));
      } else if ("Admob".equals(Adchoicetype)) {
         owner.showRewardedDownload(m, e);
      } else if ("Facebook".equals(Adchoicetype)) {
         owner.showInterstitialForMedia(m, e);
      } else if ("Appodeal".equals(Adchoicetype)) {
         // The holder's context is cast to AnimeDetailsActivity, so the handler must belong to
         // that activity or this throws ClassCastException.
         Appodeal.show((AnimeDetailsActivity)owner.handler.context, 128);
         Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(owner, m, e));
      } else if ("Auto".equals(Adchoicetype)) {
         // Pick one of the ad networks at random
         owner.handler.random = new Random();
         // A new Random is stored on the handler on each tap, and nextInt(4) yields 0 to 3. For
         // example, 3 runs the same Appodeal steps as the named Appodeal choice.
         int t = owner.handler.random.nextInt(4);
         switch(t) {
         case 0:
            owner.showStartAppQualityAd(m, e);
            break;
         case 1:
            UnityAds.addListener(new UnityRewardedAdListener(owner, m, e));
            break;
         case 2:
            owner.showInterstitialForMedia(m, e);
            break;
         case 3:
            Appodeal.show((AnimeDetailsActivity)owner.handler.context, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(owner, m, e));
            break;
         default:
            owner.showRewardedDownload(m, e);
         }
      }

      // Runs once the chain is done, whichever network was chosen, even when none matched.
      d.dismiss();
   }

   public AdChoiceListener(app.anime.actions.DetailActionHandler.EpisodeViewHolder owner, Media media, Episode episode, Dialog dialog) {
      this.owner = owner;
      this.media = media;
      this.episode = episode;
      this.dialog = dialog;
   }
}
