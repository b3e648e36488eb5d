/*
 * When run, saves the loader's current series object through the media repository's series DAO. It
 * reads that object at run time, not at construction.
 */
package app.ui.listeners;

public final class SeriesSaveRunnable implements k.d.o.e.a {
    public final StreamLoader.AnimeDetailsFragmentHolder holder;

    @Override
    public final void run() {
        StreamLoader loader = this.holder.outer;
        loader.mediaRepository.seriesDao.save(loader.series);
    }

    public SeriesSaveRunnable(StreamLoader.AnimeDetailsFragmentHolder holder) {
        this.holder = holder;
    }
}
