/*
 * Opens SerieDetailsActivity for the clicked media, passing the item as the "movie" extra through
 * the context of the holder's adapter.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class OpenSeriesDetailsListener implements View.OnClickListener {
    public final MediaAdapter3.MediaViewHolder holder;
    public final Media media;

    @Override
    public final void onClick(View view) {

        MediaAdapter3.MediaViewHolder holder = this.holder;
        Media media = this.media;

        Objects.requireNonNull(holder);
        Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
        // The details screen has to read this same "movie" key.
        intent.putExtra("movie", media);

        holder.outer.context.startActivity(intent);
    }

    public OpenSeriesDetailsListener(MediaAdapter3.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
