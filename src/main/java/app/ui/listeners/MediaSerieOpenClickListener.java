/*
 * Opens SerieDetailsActivity for a media item shown by a MediaAdapter2 view holder. The Media goes
 * in the "movie" extra, and the activity is started from that adapter's context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class MediaSerieOpenClickListener implements View.OnClickListener {
    public final MediaAdapter2.MediaViewHolder owner;
    public final Media media;

    public MediaSerieOpenClickListener(MediaAdapter2.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        MediaAdapter2.MediaViewHolder holder = this.owner;
        Media movie = this.media;
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        // Uses the same "movie" key as the MediaAdapter5 series listener.
        intent.putExtra("movie", movie);
        holder.adapter.context.startActivity(intent);
    }
}
