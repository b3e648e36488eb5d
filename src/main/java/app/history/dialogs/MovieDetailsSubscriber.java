/*
 * Subscriber that opens the movie details screen for each Media value it receives, putting the
 * value in the intent under the movie key. Its other callbacks do nothing, so errors pass
 * silently.
 */
package app.history.dialogs;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsSubscriber implements k.d.o.b.h_2 {
    public final HistoryAdapter.HistoryViewHolder owner;

    public MovieDetailsSubscriber(HistoryAdapter.HistoryViewHolder historyViewHolder) {
        this.owner = historyViewHolder;
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {}

    @Override
    public void onComplete() {}

    @Override
    public void onError(@NotNull Throwable throwable) {}

    @Override
    public void onNext(@NotNull Object value) {
        // Any value that is not a Media throws ClassCastException here.
        Media media = (Media) value;
        Intent intent = new Intent(this.owner.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.owner.adapter.context.startActivity(intent);
    }
}
