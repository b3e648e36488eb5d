/*
 * Task run by the movie removal chain; it removes the captured Media through the adapter's
 * HistoryRepository, reached through the view holder.
 */
package app.browse;

import com.velrenor.data.local.entity.Media;

final /* synthetic */ class MovieRemoveTask implements k.d.o.e.a {
    private final MovieHistoryAdapter.MovieViewHolder arg$1;
    private final Media arg$2;

    MovieRemoveTask(MovieHistoryAdapter.MovieViewHolder movieViewHolder, Media media) {
        this.arg$1 = movieViewHolder;
        this.arg$2 = media;
    }

    public void run() {
        this.arg$1.adapter.repository.removeMedia(this.arg$2);
    }
}
