/*
 * Opens SerieDetailsActivity for the row's media, using the context of the adapter that owns the
 * view holder, and passes the media object as an extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class OpenSerieDetailsClickListener implements View.OnClickListener {
    public final MediaListAdapter3.ViewHolder holder;
    public final Media media;

    public OpenSerieDetailsClickListener(MediaListAdapter3.ViewHolder viewHolder, Media media) {
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter3.ViewHolder viewHolder = this.holder;
        Media media = this.media;
        Intent intent = new Intent(viewHolder.outer.context, SerieDetailsActivity.class);
        // The receiving activity has to read the "movie" key, whatever kind of media this is.
        intent.putExtra("movie", media);
        viewHolder.outer.context.startActivity(intent);
    }
}
