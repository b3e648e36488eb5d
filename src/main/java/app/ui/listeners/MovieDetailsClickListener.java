/*
 * On click, opens the movie details screen for the row's media, passing the Media object under the
 * "movie" extra and starting it from the adapter's context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsClickListener implements View.OnClickListener {
    public final MediaAdapter3.MediaViewHolder holder;

    public final Media media;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
        // This putExtra overload compiles only because Media is Serializable or Parcelable.
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }

    public MovieDetailsClickListener(MediaAdapter3.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
