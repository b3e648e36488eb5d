/*
 * Tapping a related-media grid item opens a new details screen for that Media, started from the
 * grid adapter's context.
 */
package app.streaming.detail;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class PlayMovieClickListener implements View.OnClickListener {
    public final StreamingGridAdapter.StreamingGridViewHolder holder;
    public final Media media;

    public PlayMovieClickListener(StreamingGridAdapter.StreamingGridViewHolder streamingGridViewHolder, Media movie) {
        this.holder = streamingGridViewHolder;
        this.media = movie;
    }

    @Override
    public final void onClick(View view) {
        StreamingGridAdapter.StreamingGridViewHolder streamingGridViewHolder = this.holder;
        Media streamingModel = this.media;
        Intent intent = new Intent(streamingGridViewHolder.adapter.context, StreamingetailsActivity.class);
        // The whole Media goes into the intent under the key "movie", the same key the other card
        // listeners in this package use.
        intent.putExtra("movie", streamingModel);
        streamingGridViewHolder.adapter.context.startActivity(intent);
    }
}
