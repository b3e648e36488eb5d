/*
 * Action that, when run, inserts the outer adapter's current History object through the episode
 * repository's history DAO.
 */
package app.player.listeners;

import app.factory.HistoryRepository;
import app.player.listeners.SeasonsAdapter.SeasonViewHolder;

import com.velrenor.data.local.entity.History;

public final class SaveHistoryTask2 implements k.d.o.e.a {
    public final SeasonViewHolder owner;

    public SaveHistoryTask2(SeasonViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        HistoryRepository historyRepository = this.owner.outer.episodeRepository;
        History history = this.owner.outer.history;
        // The history is read when run() executes, not at construction, so whatever the field
        // holds at that moment is inserted.
        historyRepository.historyDao.insert(history);
    }

}
