/*
 * When the rewarded ad reports that the user earned the reward, starts playback by calling the
 * activity's fetchAndPlay with the history entry and media captured at construction.
 */
package app.anime.actions;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {
   public final AnimeDetailsActivity activity;
   public final History history;
   public final Media media;

   @Override
   public final void onUserEarnedReward(RewardItem item) {
      // The reward item's type and amount are not read.
      this.activity.fetchAndPlay(this.history, this.media);
   }

   public RewardListener(AnimeDetailsActivity activity, History history, Media media) {
      this.activity = activity;
      this.history = history;
      this.media = media;
   }
}
