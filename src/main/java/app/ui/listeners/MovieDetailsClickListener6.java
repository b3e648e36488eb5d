/*
 * Opens MovieDetailsActivity for the bound Media when its row is clicked, starting it from the
 * context of the view holder's outer adapter and passing the Media under the "movie" extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

public final class MovieDetailsClickListener6 implements View.OnClickListener {
    public final MediaListAdapter3.ViewHolder holder;
    public final Media media;

    public MovieDetailsClickListener6(MediaListAdapter3.ViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter3.ViewHolder holder = this.holder;
        Media media = this.media;
        // A null holder fails here with NullPointerException rather than later at the context
        // lookup.
        Objects.requireNonNull(holder);
        Intent intent = new Intent(holder.outer.context,MovieDetailsActivity.class);
        intent.putExtra("movie",media);
        holder.outer.context.startActivity(intent);
    }
}
