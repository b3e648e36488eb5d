/*
 * Deletes one history entry through the adapter repository's DAO when run, logging its title
 * first. The delete happens on whatever thread invokes run.
 */
package app.history.dialogs;

import app.factory.HistoryRepository;

import com.velrenor.data.local.entity.History;

public final class HistoryRemoveTask implements k.d.o.e.a {
    public final HistoryAdapter.HistoryViewHolder holder;
    public final History history;

    public HistoryRemoveTask(HistoryAdapter.HistoryViewHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public final void run() {
        HistoryRepository repository = holder.adapter.repository;
        u.a.a.c("Removing %s to database", history.getTitle());
        repository.historyDao.deleteHistory(history);
    }
}
