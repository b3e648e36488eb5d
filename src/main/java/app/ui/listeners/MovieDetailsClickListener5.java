/*
 * Opens MovieDetailsActivity for the clicked top-list item, passing the Media under the "movie"
 * extra and starting the activity from the owning adapter's context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsClickListener5 implements View.OnClickListener {

    public final TopMediaAdapter.TopMediaViewHolder parent;
    public final Media media;

    public MovieDetailsClickListener5(
            TopMediaAdapter.TopMediaViewHolder parent,
            Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(parent.outer.context, MovieDetailsActivity.class);
        // TrailerClickListener2 passes its Media under this same "movie" key.
        intent.putExtra("movie", media);
        parent.outer.context.startActivity(intent);
    }
}
