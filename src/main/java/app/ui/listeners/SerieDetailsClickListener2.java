/*
 * Click handler for a LatestSeriesAdapter row that always opens the series details screen with the
 * captured item under the movie extra, without checking the item's type or anime flag.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class SerieDetailsClickListener2 implements View.OnClickListener {
    public final LatestSeriesAdapter.ViewHolder owner;
    public final Media media;

    @Override
    public final void onClick(View view) {
        LatestSeriesAdapter.ViewHolder viewHolder = this.owner;
        Media media = this.media;
        Intent intent = new Intent(viewHolder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        viewHolder.adapter.context.startActivity(intent);
    }

    public SerieDetailsClickListener2(LatestSeriesAdapter.ViewHolder viewHolder, Media media) {
        this.owner = viewHolder;
        this.media = media;
    }
}
