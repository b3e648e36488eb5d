/*
 * Opens AnimeDetailsActivity for the tapped media item. The Media object goes in the "movie"
 * extra, and the activity is started from the outer fragment holder's context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

public final class MediaAnimeDetailsClickListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder owner;
    public final Media media;

    public MediaAnimeDetailsClickListener(StreamLoader.AnimeDetailsFragmentHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        StreamLoader.AnimeDetailsFragmentHolder holder = this.owner;
        Media media = this.media;
        Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
        // The same "movie" key is used by both series listeners for their Media extra.
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }
}
