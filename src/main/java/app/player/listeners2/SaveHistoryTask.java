/*
 * Rx Action that inserts the player's watchHistory through seriesDao when run. The field is read
 * when the task runs, not when it is built.
 */
package app.player.listeners2;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

public final class SaveHistoryTask implements Action {

    public final EasyPlexMainPlayer player;

    public SaveHistoryTask(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        player.apiService.seriesDao.insertHistory(player.watchHistory);
    }
}
