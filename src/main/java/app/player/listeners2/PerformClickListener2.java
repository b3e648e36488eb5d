package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

/**
 * Forwards a tap to the series genre spinner, so tapping this view opens its dropdown.
 */
public final class PerformClickListener2 implements View.OnClickListener {
   public final EasyPlexMainPlayer player;

   public PerformClickListener2(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public final void onClick(View view) {
      player.binding.spinnerLanguage.performClick();
   }
}
