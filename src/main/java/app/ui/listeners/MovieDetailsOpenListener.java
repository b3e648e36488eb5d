/*
 * Click listener for MediaListAdapter2 rows that starts MovieDetailsActivity with the bound media
 * item.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsOpenListener implements View.OnClickListener{
    public final MediaListAdapter2.MediaViewHolder holder;

    public final  Media media;

    @Override
    public final void onClick(View view) {
        MediaListAdapter2.MediaViewHolder holder = this.holder;
        Media media = this.media;
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        // The extra key "movie" is shared with the MediaAdapter2 and series listeners, so a rename
        // must change all of them together.
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    public MovieDetailsOpenListener(MediaListAdapter2.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
