package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

/**
 * Opens the movie details screen for the bound media, using the adapter's context to start it.
 */
public final class MovieDetailsClickListener implements View.OnClickListener {
    public final MovieDetailsAdapter.MediaViewHolder holder;

    public final Media media;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        // The details screen reads this item from the "movie" extra, so the key must match there.
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    public MovieDetailsClickListener(MovieDetailsAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
