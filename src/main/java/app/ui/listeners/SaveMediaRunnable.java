/*
 * When run, saves the given media item through the media DAO of the holder's outer repository.
 */
package app.ui.listeners;

import com.velrenor.data.local.entity.Media;

public final class SaveMediaRunnable implements k.d.o.e.a {
    public final StreamLoader.AnimeDetailsFragmentHolder outer;
    public final Media media;

    @Override
    public final void run() {

        StreamLoader.AnimeDetailsFragmentHolder holder = this.outer;
        Media media = this.media;
        holder.outer.mediaRepository.mediaDao.saveMedia(media);

    }

    public SaveMediaRunnable(StreamLoader.AnimeDetailsFragmentHolder outer, Media media) {
        this.outer = outer;
        this.media = media;
    }
}
