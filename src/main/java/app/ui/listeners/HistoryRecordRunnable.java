/*
 * Saves the History entry the owner holds through the repository's DAO when the deferred action
 * runs. The entry is read at run time, not at construction, so any later change to the owner's
 * history is what gets saved.
 */
package app.ui.listeners;

import com.velrenor.data.local.entity.History;

import app.factory.HistoryRepository;
import app.util.DeferredAction;

public final class HistoryRecordRunnable implements DeferredAction {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    public HistoryRecordRunnable(LatestEpisodesAdapter.EpisodeListCallback owner) {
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
