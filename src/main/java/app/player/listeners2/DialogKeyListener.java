/*
 * Reapplies the player's system UI setting, passing true and 5000, on every key press in a dialog.
 * It returns false so the dialog still handles the key itself, for example Back still closes it.
 */
package app.player.listeners2;

import app.util.ImageLoader;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
   public final EasyPlexMainPlayer player;

   public DialogKeyListener(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      ImageLoader.applySystemUi(player, true, 5000);
      return false;
   }
}
