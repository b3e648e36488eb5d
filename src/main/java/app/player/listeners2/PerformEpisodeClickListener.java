/*
 * Forwards a tap to the seasons spinner so its dropdown opens as if the spinner were tapped; a
 * choice made there then reaches its item-selected listener.
 */
package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class PerformEpisodeClickListener implements View.OnClickListener {
   public final EasyPlexMainPlayer player;

   public PerformEpisodeClickListener(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public final void onClick(View view) {
      player.binding.seasonsSpinner.performClick();
   }
}
