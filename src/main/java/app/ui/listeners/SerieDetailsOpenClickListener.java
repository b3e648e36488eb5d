/*
 * Opens the series details screen for one Media item when its view is clicked. It starts
 * SerieDetailsActivity from the holder's outer context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class SerieDetailsOpenClickListener implements View.OnClickListener {

    public final StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter;

    public final Media media;

    public SerieDetailsOpenClickListener(StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter, Media media) {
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
        Intent intent = new Intent(streamSelectorAdapter.outer.context, SerieDetailsActivity.class);
        // The series item goes under the "movie" extra key, the same key the other details
        // listeners use.
        intent.putExtra("movie", media);
        streamSelectorAdapter.outer.context.startActivity(intent);
    }
}
