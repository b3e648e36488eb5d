/*
 * Handles a tap on a StreamListAdapter row by starting StreamingetailsActivity with the row's
 * Media under the "movie" extra. The owning adapter's context, reached through holder.outer, both
 * builds and starts the intent, so it must be set before any tap.
 */
package app.streaming.detail;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class OpenMovieDetailsFromGridListener implements View.OnClickListener {
    public final StreamListAdapter.StreamViewHolder holder;
    public final Media media;

    public OpenMovieDetailsFromGridListener(StreamListAdapter.StreamViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        StreamListAdapter.StreamViewHolder holder = this.holder;
        Media media = this.media;
        Objects.requireNonNull(holder);
        Intent intent = new Intent(holder.outer.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }
}
