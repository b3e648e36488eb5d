/*
 * Implements k.d.o.e.a with a run method that inserts the player's watchHistory through the
 * repository's historyDao. The field is read when run executes, not at construction, so the entry
 * saved is whatever watchHistory holds at that moment.
 */
package app.player.listeners2;

import com.velrenor.data.local.entity.History;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.core.data.repository.MediaRepository;

public final class HistorySaver implements k.d.o.e.a {
    public final EasyPlexMainPlayer player;

    @Override
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        
        MediaRepository repository = easyPlexMainPlayer.apiService;
        History history = easyPlexMainPlayer.watchHistory;
        
        repository.historyDao.insert(history);
    }

    public HistorySaver(final EasyPlexMainPlayer player) {
        super();
        this.player = player;
    }
}
