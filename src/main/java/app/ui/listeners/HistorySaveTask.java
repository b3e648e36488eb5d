/*
 * Inserts the outer adapter's history entry through the repository's DAO when run. The entry is
 * read at run time, not captured when the task is built.
 */
package app.ui.listeners;

import com.velrenor.data.local.entity.History;

import app.factory.HistoryRepository;

public final class HistorySaveTask implements k.d.o.e.a {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    @Override
    public final void run() {
        LatestEpisodesAdapter actions = this.owner.outer;
        HistoryRepository repository = actions.historyRepository;
        History history = actions.history;
        repository.historyDao.insert(history);
    }

    public HistorySaveTask(LatestEpisodesAdapter.EpisodeListCallback owner) {
        this.owner = owner;
    }
}
