/*
 * A runnable task that saves the outer StreamLoader's anime field through its repository's anime
 * DAO. The field is read when run() executes, not when the task is built.
 */
package app.ui.listeners;

public final class AnimeSaveTask implements k.d.o.e.a {
    public final StreamLoader.AnimeDetailsFragmentHolder owner;

    @Override
    public final void run() {
        StreamLoader streamLoader = this.owner.outer;
        streamLoader.mediaRepository.animeDao.saveAnime(streamLoader.anime);
    }

    public AnimeSaveTask(StreamLoader.AnimeDetailsFragmentHolder animeDetailsFragmentHolder) {
        this.owner = animeDetailsFragmentHolder;
    }
}
