package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class HideClickListener implements View.OnClickListener {
   public final EasyPlexMainPlayer player;

   public HideClickListener(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public final void onClick(View view) {
      // GONE, so the panel also gives up its layout space.
      player.binding.episodesLayout.setVisibility(View.GONE);
   }
}
