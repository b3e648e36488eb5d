/*
 * When run, saves the adapter's current history object through the history DAO. It reads that
 * object at run time, not at construction.
 */
package app.ui.listeners;

public final class HistorySaveRunnable implements k.d.o.e.a {
    public final LatestEpisodesAdapter.EpisodeListCallback host;

    @Override
    public final void run() {
        LatestEpisodesAdapter picker = this.host.outer;
        picker.historyRepository.historyDao.save(picker.history);
    }

    public HistorySaveRunnable(LatestEpisodesAdapter.EpisodeListCallback host) {
        this.host = host;
    }
}
