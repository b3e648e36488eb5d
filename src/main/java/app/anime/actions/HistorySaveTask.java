/*
 * Saves the adapter's history record through its media repository's history DAO when run.
 */
package app.anime.actions;

import app.anime.actions.SeasonsAdapter.EpisodeViewHolder;

public final class HistorySaveTask implements k.d.o.e.a {

    public final EpisodeViewHolder owner;


    @Override
    public final void run() {
        // The adapter's history is read at run time, not at construction, so whatever record is
        // set then is saved.
        owner.adapter.mediaRepository.historyDao.save(owner.adapter.history);
    }

    public HistorySaveTask(EpisodeViewHolder owner) {
        this.owner = owner;
    }
}
