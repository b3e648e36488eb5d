/*
 * Persists the owner's current History through the repository DAO when run. The owner's fields are
 * read only inside run(), so the saved entry is whatever the owner holds at that moment.
 */
package app.ui.listeners;

import com.velrenor.data.local.entity.History;

import app.factory.HistoryRepository;
import app.util.DeferredAction;

public final class HistorySaveRunnable3 implements DeferredAction {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    public HistorySaveRunnable3(LatestEpisodesAdapter.EpisodeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LatestEpisodesAdapter.EpisodeListCallback holder = this.owner;
        HistoryRepository repository = holder.outer.historyRepository;
        History history = holder.outer.history;
        repository.historyDao.save(history);
    }
}
