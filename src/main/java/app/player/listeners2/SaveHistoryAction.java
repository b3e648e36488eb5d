/*
 * Rx Action that writes the player's watchHistory into the history DAO. The object inserted is
 * whatever the field refers to when run is called.
 */
package app.player.listeners2;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

public final class SaveHistoryAction implements Action {
   public final EasyPlexMainPlayer player;

   public SaveHistoryAction(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public final void run() {
      this.player.apiService.historyDao.insert(this.player.watchHistory);
   }
}
