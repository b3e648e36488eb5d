/*
 * A runnable task that deletes the outer adapter's history field through its history DAO. The
 * field is read when run() executes, not when the task is built.
 */
package app.ui.listeners;

public final class HistoryClearTask implements k.d.o.e.a {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    @Override
    public final void run() {
        LatestEpisodesAdapter episodeListFragment = this.owner.outer;
        episodeListFragment.historyRepository.historyDao.deleteHistory(episodeListFragment.history);
    }

    public HistoryClearTask(LatestEpisodesAdapter.EpisodeListCallback detailsOwner) {
        this.owner = detailsOwner;
    }
}
