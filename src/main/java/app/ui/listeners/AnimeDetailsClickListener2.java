/*
 * Opens the anime details screen for one Media item when its view is clicked. The click starts
 * AnimeDetailsActivity from the holder's outer context, with the item attached as an extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

public final class AnimeDetailsClickListener2 implements View.OnClickListener {

    public final StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter;

    public final Media media;

    public AnimeDetailsClickListener2(StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter, Media media) {
        this.streamSelectorAdapter = streamSelectorAdapter;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter = this.streamSelectorAdapter;
        Media media = this.media;
        // Throws NullPointerException at once if the listener was built with no holder, before any
        // intent is made.
        Objects.requireNonNull(streamSelectorAdapter);
        Intent intent = new Intent(streamSelectorAdapter.outer.context, AnimeDetailsActivity.class);
        // The Media goes under the key "movie", the same key the movie, series and trailer
        // listeners here use.
        intent.putExtra("movie", media);
        streamSelectorAdapter.outer.context.startActivity(intent);
    }
}
