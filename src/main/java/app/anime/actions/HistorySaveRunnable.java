/*
 * When run, writes the handler's current History to the history DAO; the history is read at run
 * time, not at construction.
 */
package app.anime.actions;

import app.factory.HistoryRepository;

import com.velrenor.data.local.entity.History;

public final class HistorySaveRunnable implements k.d.o.e.a {

    public final DetailActionHandler.EpisodeViewHolder holder;

    public HistorySaveRunnable(DetailActionHandler.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        DetailActionHandler handler = this.holder.handler;
        HistoryRepository historyRepository = handler.mediaRepository;
        History history = handler.history;
        historyRepository.historyDao.save(history);
    }
}
