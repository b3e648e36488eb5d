/*
 * Click listener for MediaListAdapter2 rows that opens SerieDetailsActivity for the bound media
 * item.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class SeriesDetailsOpenListener implements View.OnClickListener{
    public final MediaListAdapter2.MediaViewHolder holder;

    public final  Media media;

    @Override
    public final void onClick(View view) {
        MediaListAdapter2.MediaViewHolder holder = this.holder;
        Media media = this.media;
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        // The key stays "movie" even for series, matching the movie listeners, so the series
        // screen must read the media under that key.
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    public SeriesDetailsOpenListener(MediaListAdapter2.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
