/*
 * Saves the History held by the callback's outer adapter through that adapter's repository DAO
 * when run; both the adapter's repository and its history are read at run time, not when the
 * object is constructed.
 */
package app.ui.listeners;

import com.velrenor.data.local.entity.History;

import app.factory.HistoryRepository;

public final class HistorySaveRunnable4 implements k.d.o.e.a {
    public final LatestEpisodesAdapter.EpisodeListCallback holder;

    public HistorySaveRunnable4(LatestEpisodesAdapter.EpisodeListCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        LatestEpisodesAdapter controller = this.holder.outer;
        HistoryRepository repository = controller.historyRepository;
        History history = controller.history;
        repository.historyDao.save(history);
    }
}
