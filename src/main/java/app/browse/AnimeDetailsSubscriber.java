/*
 * Receives the Media loaded for a tapped anime row and starts AnimeDetailsActivity with it as the
 * "movie" extra, using the adapter's context.
 */
package app.browse;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class AnimeDetailsSubscriber implements k.d.o.b.h_2 {
    public final AnimeHistoryAdapter.AnimeViewHolder holder;

    public AnimeDetailsSubscriber(AnimeHistoryAdapter.AnimeViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public void a(@NotNull k.d.o.c.b d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each item is cast to Media, so an item of any other type throws ClassCastException here.
        Media m = (Media) o;
        // The context is the activity that FavouritesObserver set, so starting an activity from it
        // needs no new-task flag.
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", m);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
