/*
 * RxJava action that, each time it runs, saves the loader's current history entry through the
 * repository's history DAO.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class RefreshRunnable2 implements Action {
    public final StreamLoader.AnimeDetailsFragmentHolder owner;

    @Override
    public final void run() {
        StreamLoader streamLoader = this.owner.outer;
        streamLoader.mediaRepository.historyDao.save(streamLoader.history);
    }

    public RefreshRunnable2(StreamLoader.AnimeDetailsFragmentHolder busExtension) {
        this.owner = busExtension;
    }
}
