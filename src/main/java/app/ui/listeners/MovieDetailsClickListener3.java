/*
 * Opens the movie details screen for one Media when its view is clicked. The activity is started
 * from the context of the outer StreamLoader that the owning holder points to.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

public final class MovieDetailsClickListener3 implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder owner;

    public final Media media;

    @Override
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder animeDetailsFragmentHolder = this.owner;
        Media media = this.media;
        // Fails fast with a NullPointerException if no holder was supplied.
        Objects.requireNonNull(animeDetailsFragmentHolder);
        Intent intent = new Intent(animeDetailsFragmentHolder.outer.context, MovieDetailsActivity.class);
        // The Media goes under the same "movie" key that the other details openers in this package
        // use.
        intent.putExtra("movie", media);
        animeDetailsFragmentHolder.outer.context.startActivity(intent);
    }

    public MovieDetailsClickListener3(StreamLoader.AnimeDetailsFragmentHolder animeDetailsFragmentHolder, Media media) {
        this.owner = animeDetailsFragmentHolder;
        this.media = media;
    }
}
