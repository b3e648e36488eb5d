/*
 * Opens the movie details screen for the clicked pinned media, passing the Media object as the
 * movie extra and starting it from the adapter's context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsClickListener2 implements View.OnClickListener {
   public final PinnedMediaAdapter.PinnedMediaViewHolder owner;
   public final Media media;

   @Override
   public final void onClick(View it) {
      PinnedMediaAdapter.PinnedMediaViewHolder pinnedMediaHolder = this.owner;
      Media media = this.media;
      // The extra key is movie, the same key the trailer listener uses when it starts its own
      // screen.
      Intent intent;
      (intent = new Intent(pinnedMediaHolder.outer.context, MovieDetailsActivity.class)).putExtra("movie", media);
      pinnedMediaHolder.outer.context.startActivity(intent);
   }

   public MovieDetailsClickListener2(PinnedMediaAdapter.PinnedMediaViewHolder owner, Media media) {
      this.owner = owner;
      this.media = media;
   }
}
