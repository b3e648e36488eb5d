/*
 * Receives a looked-up media record and opens the series details screen with the record under the
 * "movie" extra. The other three callbacks are empty, so errors and completion produce no screen
 * and no message.
 */
package app.ui.listeners;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MediaDetailsObserver implements k.d.o.b.h_2 {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    public MediaDetailsObserver(LatestEpisodesAdapter.EpisodeListCallback owner){
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Any value that is not a Media throws ClassCastException here.
        Media media = (Media) o;
        Intent intent = new Intent(owner.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        owner.outer.context.startActivity(intent);
    }

    @Override
    public void a(@NotNull k.d.o.c.b d) {

    }


    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
