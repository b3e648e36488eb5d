/*
 * Tapping a card in StreamingCardAdapter opens the details screen for its Media, started from that
 * adapter's context.
 */
package app.streaming.detail;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class WatchMovieClickListener implements View.OnClickListener {
    public final StreamingCardAdapter.StreamingCardViewHolder holder;
    public final Media media;

    public WatchMovieClickListener(StreamingCardAdapter.StreamingCardViewHolder streamingCardViewHolder, Media movie) {
        this.holder = streamingCardViewHolder;
        this.media = movie;
    }

    @Override
    public final void onClick(View view) {
        StreamingCardAdapter.StreamingCardViewHolder streamingCardViewHolder = this.holder;
        Media streamingModel = this.media;
        Intent intent = new Intent(streamingCardViewHolder.adapter.context, StreamingetailsActivity.class);
        // The Media travels whole under the key "movie", the same key PlayMovieClickListener and
        // StreamMovieClickListener use.
        intent.putExtra("movie", streamingModel);
        streamingCardViewHolder.adapter.context.startActivity(intent);
    }
}
