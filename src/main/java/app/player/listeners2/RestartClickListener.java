/*
 * Restarts the current item from the beginning and hides the cast helper.
 */
package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class RestartClickListener implements View.OnClickListener {
   public final EasyPlexMainPlayer player;

   public RestartClickListener(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public final void onClick(View view) {
      EasyPlexMainPlayer player = this.player;
      // Seeks to position 0 ms; ExoPlayer's seekTo keeps the current play or pause state.
      player.exoPlayer.seekTo(0L);
      player.castHelper.hide();
   }
}
