/*
 * A runnable task that asks the outer StreamLoader's media repository to remove the given Media.
 * WatchlistToggleClickListener builds it when the watchlist already holds that media's id.
 */
package app.ui.listeners;

import com.velrenor.data.local.entity.Media;

public final class WatchlistAddTask implements k.d.o.e.a {
    public final StreamLoader.AnimeDetailsFragmentHolder owner;

    public final Media media;

    @Override
    public final void run() {
        StreamLoader.AnimeDetailsFragmentHolder animeDetailsFragmentHolder = this.owner;
        animeDetailsFragmentHolder.outer.mediaRepository.removeMedia(this.media);
    }

    public WatchlistAddTask(StreamLoader.AnimeDetailsFragmentHolder animeDetailsFragmentHolder, Media media) {
        this.owner = animeDetailsFragmentHolder;
        this.media = media;
    }
}
