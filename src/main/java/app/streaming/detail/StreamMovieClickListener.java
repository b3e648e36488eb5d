/*
 * Tapping a carousel card opens the details screen for its Media, started from the carousel
 * adapter's context that MediaListObserver sets.
 */
package app.streaming.detail;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class StreamMovieClickListener implements View.OnClickListener {
    public final CarouselAdapter.FavoriteViewHolder holder;
    public final Media media;

    public StreamMovieClickListener(CarouselAdapter.FavoriteViewHolder favoriteViewHolder, Media movie) {
        this.holder = favoriteViewHolder;
        this.media = movie;
    }

    @Override
    public final void onClick(View view) {
        CarouselAdapter.FavoriteViewHolder favoriteViewHolder = this.holder;
        Media streamingModel = this.media;
        Intent intent = new Intent(favoriteViewHolder.adapter.context, StreamingetailsActivity.class);
        // The Media is sent whole under the key "movie", matching the other listeners that open
        // this screen.
        intent.putExtra("movie", streamingModel);
        favoriteViewHolder.adapter.context.startActivity(intent);
    }
}
