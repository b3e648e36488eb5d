/*
 * Click handler for a row of MediaListAdapter that writes the item's display text into the row's
 * textView2 and opens the matching details screen, passing the item under the movie extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class MediaItemClickListener implements View.OnClickListener {
    public final MediaListAdapter.MediaViewHolder owner;
    public final Media media;

    @Override
    public final void onClick(View view) {
        MediaListAdapter.MediaViewHolder holder = this.owner;
        Media media = this.media;
        // Order decides the screen: anime 1 wins, then a non-null name means a series, and
        // anything else is a movie labelled by its title. For example, an item with anime 0 and a
        // name opens the series screen and shows that name.
        if (media.getAnime() == 1) {
            holder.binding.textView2.setText(media.getName());
            Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            holder.adapter.context.startActivity(intent);
        } else if (media.getName() != null) {
            holder.binding.textView2.setText(media.getName());
            Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
            intent.putExtra("movie", media);
            holder.adapter.context.startActivity(intent);
        } else {
            holder.binding.textView2.setText(media.getTitle());
            Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
            intent.putExtra("movie", media);
            holder.adapter.context.startActivity(intent);
        }
    }

    public MediaItemClickListener(MediaListAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.owner = mediaViewHolder;
        this.media = media;
    }
}
