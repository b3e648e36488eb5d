/*
 * Task that saves the player's watchHistory through the repository's series DAO. Both fields are
 * read when run executes, not at construction, so the History held at that moment is the one
 * saved.
 */
package app.player.listeners2;

import com.velrenor.data.local.entity.History;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.factory.HistoryRepository;
import k.d.o.e.a;

public final class SaveHistoryRunnable implements a {
    public final EasyPlexMainPlayer player;

    @Override
    public final void run() {
        HistoryRepository historyRepository = this.player.apiService;
        History history = this.player.watchHistory;

        historyRepository.seriesDao.saveHistory(history);
    }

    public SaveHistoryRunnable(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }
}
