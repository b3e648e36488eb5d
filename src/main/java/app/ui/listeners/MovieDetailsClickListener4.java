/*
 * Opens the movie details screen for one Media item when its view is clicked. It starts
 * MovieDetailsActivity from the view holder's outer context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

public final class MovieDetailsClickListener4 implements View.OnClickListener {

    public final MediaAdapter4.MediaViewHolder mediaViewHolder;

    public final Media media;

    public MovieDetailsClickListener4(MediaAdapter4.MediaViewHolder mediaViewHolder, Media media) {
        this.mediaViewHolder = mediaViewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaAdapter4.MediaViewHolder mediaViewHolder = this.mediaViewHolder;
        Media media = this.media;
        // Throws NullPointerException at once if no holder was given, before the intent is built.
        Objects.requireNonNull(mediaViewHolder);
        Intent intent = new Intent(mediaViewHolder.outer.context, MovieDetailsActivity.class);
        // The item travels under the "movie" extra key.
        intent.putExtra("movie", media);
        mediaViewHolder.outer.context.startActivity(intent);
    }
}
