/*
 * Task that adds the parent's history entry through its history DAO, reading the history field at
 * run time rather than at construction.
 */
package app.anime.actions;

public final class SaveHistoryTask implements k.d.o.e.a {
    public final DetailActionHandler.EpisodeViewHolder owner;

    public SaveHistoryTask(final DetailActionHandler.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.parent.mediaRepository.historyDao.addToHistory(this.owner.parent.history);
    }
}
