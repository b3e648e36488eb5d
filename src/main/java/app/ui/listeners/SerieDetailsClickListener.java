/*
 * Opens the series details screen for a top-media item: on click it starts SerieDetailsActivity
 * from the adapter's context with the Media as an extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class SerieDetailsClickListener implements View.OnClickListener {
   public final TopMediaAdapter.TopMediaViewHolder owner;
   public final Media media;

   public SerieDetailsClickListener(TopMediaAdapter.TopMediaViewHolder owner, Media media) {
      this.owner = owner;
      this.media = media;
   }

   @Override
   public final void onClick(View view) {
      TopMediaAdapter.TopMediaViewHolder owner = this.owner;
      Media media = this.media;
      Intent intent = new Intent(owner.outer.context, SerieDetailsActivity.class);
      // The extra key is "movie" even though a series item is passed.
      intent.putExtra("movie", media);
      owner.outer.context.startActivity(intent);
   }
}
