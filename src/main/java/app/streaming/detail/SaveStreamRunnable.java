/*
 * run() removes the given Stream through the favorites object of the CarouselAdapter that owns the
 * holder; StreamWatchlistListener schedules it when the stream is already saved.
 */
package app.streaming.detail;

import com.velrenor.data.local.entity.Stream;

public final class SaveStreamRunnable implements k.d.o.e.a {

    public final CarouselAdapter.FavoriteViewHolder owner;

    public final Stream stream;

    public SaveStreamRunnable(CarouselAdapter.FavoriteViewHolder owner, Stream stream) {
        this.owner = owner;
        this.stream = stream;
    }

    @Override
    public final void run() {
        owner.adapter.favorites.removeStream(stream);
    }
}
