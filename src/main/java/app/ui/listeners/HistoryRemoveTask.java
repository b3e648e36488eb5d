/*
 * A runnable task that passes the outer adapter's current history value to the history DAO's
 * deleteHistory. The value is read at run time, not at construction.
 */
package app.ui.listeners;

public final class HistoryRemoveTask implements k.d.o.e.a {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    @Override
    public final void run() {
        LatestEpisodesAdapter historyAdapter = this.owner.outer;
        historyAdapter.historyRepository.historyDao.deleteHistory(historyAdapter.history);
    }

    public HistoryRemoveTask(LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost) {
        this.owner = qualityPickerHost;
    }
}
