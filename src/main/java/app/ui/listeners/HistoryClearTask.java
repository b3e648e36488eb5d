package app.ui.listeners;

/**
 * Deletes the fragment's current history entry through the DAO.
 */
public final class HistoryClearTask implements k.d.o.e.a {
    public final EpisodeListFragment.DetailsOwner owner;

    @Override
    public final void run() {
        EpisodeListFragment episodeListFragment = this.owner.outer;
        episodeListFragment.historyRepository.dao.deleteHistory(episodeListFragment.history);
    }

    public HistoryClearTask(EpisodeListFragment.DetailsOwner detailsOwner) {
        this.owner = detailsOwner;
    }
}
