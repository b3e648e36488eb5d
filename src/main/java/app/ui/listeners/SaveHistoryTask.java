/*
 * Task whose run saves the owner's history object through historyDao.saveWithoutSub, reading that
 * history at the moment run is called, not at construction.
 */
package app.ui.listeners;

public final class SaveHistoryTask implements k.d.o.e.a  {

    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    @Override
    public final void run() {
        this.owner.outer.historyRepository.historyDao.saveWithoutSub(this.owner.outer.history);
    }

    public SaveHistoryTask(LatestEpisodesAdapter.EpisodeListCallback owner) {
        this.owner = owner;
    }
}
