/*
 * Click handler for a Media card in MediaAdapter that opens the matching details screen, passing
 * the item under the movie extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class MediaDetailsClickListener implements View.OnClickListener {
    public final MediaAdapter owner;
    public final Media media;

    @Override
    public final void onClick(View view) {
        MediaAdapter adapter = this.owner;
        Media media = this.media;
        // The anime flag is checked before the type, so an item with anime 1 opens the anime
        // screen whatever its type; otherwise type "serie" opens the series screen and any other
        // type opens the movie screen, so a non-anime item must have a non-null type for the
        // equals call.
        if (media.getAnime() == 1) {
            Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        } else if (media.getType().equals("serie")) {
            Intent intent2 = new Intent(adapter.context, SerieDetailsActivity.class);
            intent2.putExtra("movie", media);
            adapter.context.startActivity(intent2);
        } else {
            Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }
    }

    public MediaDetailsClickListener(MediaAdapter mediaAdapter, Media media) {
        this.owner = mediaAdapter;
        this.media = media;
    }
}
