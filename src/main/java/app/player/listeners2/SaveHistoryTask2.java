/*
 * Writes the player's current watch history entry to the local store through the repository's
 * seriesDao when run.
 */
package app.player.listeners2;

import com.velrenor.data.local.entity.History;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.factory.HistoryRepository;

public final class SaveHistoryTask2 implements k.d.o.e.a {
    public final EasyPlexMainPlayer player;

    public SaveHistoryTask2(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = player;
        HistoryRepository historyRepository = easyPlexMainPlayer.apiService;
        // Read when the task runs, not when it is built, so the saved entry is whatever
        // watchHistory holds at that moment.
        History history = easyPlexMainPlayer.watchHistory;
        historyRepository.seriesDao.insertHistory(history);
    }
}
