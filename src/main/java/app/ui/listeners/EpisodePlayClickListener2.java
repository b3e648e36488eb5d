/*
 * Decides what happens when an episode's play button is tapped. It checks whether the episode has
 * a link, its premium flag, the watch-ads-to-unlock setting, and TextBuilders.getAdSize on the
 * auth manager. Depending on these, it plays the episode at once, shows a no-stream or premium
 * dialog, or opens a subscribe dialog. That dialog's buttons hand off to AdRewardClickListener,
 * GoProClickListener and CloseDialogClickListener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;

public final class EpisodePlayClickListener2 implements View.OnClickListener {
   public final LatestEpisodesAdapter.EpisodeListCallback owner;
   public final LatestEpisodes episode;
   public final int position;

   public EpisodePlayClickListener2(LatestEpisodesAdapter.EpisodeListCallback owner, LatestEpisodes episode, int position) {
      this.owner = owner;
      this.episode = episode;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      LatestEpisodesAdapter.EpisodeListCallback owner = this.owner;
      LatestEpisodes episode = this.episode;
      int position = this.position;
      // The branches are tried in order and the first match wins; getLink must not be null.
      if (episode.getLink().isEmpty()) {
         DialogPresenter.showNoStreamDialog(owner.outer.context);
      } else if (episode.getPremium().intValue() == 1 && TextBuilders.getAdSize(owner.outer.authManager) == 1) {
         owner.outer.adConfig.getToken();
         owner.playEpisode(episode, position);
      } else if (owner.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium().intValue() != 1 && TextBuilders.getAdSize(owner.outer.authManager) == 0) {
         // Offer to watch an ad or subscribe before playing
         Dialog dialog = new Dialog(owner.outer.context);
         WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
               TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_subscribe, false));
         TextBuilders.copyDialogParams(dialog, params);
         // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sizes, overriding the copied
         // window params.
         params.gravity = 80;
         params.width = -1;
         params.height = -1;
         dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdRewardClickListener(owner, episode, position, dialog));
         dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(owner, dialog));
         dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
         dialog.show();
         // The adjusted params are applied to the window only after show().
         dialog.getWindow().setAttributes(params);
      } else if (owner.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium().intValue() == 0) {
         // A non-premium episode plays directly when ads-to-unlock is off, whatever getAdSize
         // returns.
         owner.playEpisode(episode, position);
      } else if (TextBuilders.getAdSize(owner.outer.authManager) == 1 && episode.getPremium().intValue() == 0) {
         owner.playEpisode(episode, position);
      } else {
         // Reached, for example, by premium 1 with getAdSize 0, or by premium 0 with ads-to-unlock
         // on and getAdSize 2.
         DialogPresenter.showPremiumDialog(owner.outer.context);
      }
   }
}
