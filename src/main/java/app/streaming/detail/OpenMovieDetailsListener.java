/*
 * Handles a tap on a MediaListAdapter row by starting StreamingetailsActivity with that row's
 * Media under the "movie" extra. It uses the owning adapter's context from holder.outer, which
 * must be set before the first tap.
 */
package app.streaming.detail;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class OpenMovieDetailsListener implements View.OnClickListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public OpenMovieDetailsListener(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter.MediaViewHolder holder = this.holder;
        Media media = this.media;
        Objects.requireNonNull(holder);
        Intent intent = new Intent(holder.outer.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }
}
