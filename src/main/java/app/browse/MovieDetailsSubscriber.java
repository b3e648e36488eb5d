/*
 * Receives the Media loaded for a tapped movie row and starts MovieDetailsActivity with it as the
 * "movie" extra.
 */
package app.browse;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsSubscriber implements k.d.o.b.h_2 {
    public final MovieHistoryAdapter.MovieViewHolder holder;

    public MovieDetailsSubscriber(MovieHistoryAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public void a(@NotNull k.d.o.c.b d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each item is cast to Media, so an item of any other type throws ClassCastException here.
        Media m = (Media) o;
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", m);
        // Uses MovieHistoryAdapter.context, which WatchHistoryObserver sets to the activity on the
        // first non-empty list.
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
