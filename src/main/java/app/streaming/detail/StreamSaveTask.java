/*
 * Task that inserts one Stream through the stream DAO of the repository the carousel adapter holds
 * as favorites, which MediaListObserver sets.
 */
package app.streaming.detail;

import com.velrenor.data.local.entity.Stream;

public final class StreamSaveTask implements k.d.o.e.a {
    public final CarouselAdapter.FavoriteViewHolder holder;
    public final Stream stream;

    public StreamSaveTask(CarouselAdapter.FavoriteViewHolder carouselViewHolder, Stream stream) {
        this.holder = carouselViewHolder;
        this.stream = stream;
    }

    @Override
    public final void run() {
        this.holder.adapter.favorites.streamDao.insert(this.stream);
    }
}
