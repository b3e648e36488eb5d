/*
 * Handles a tap on a movie history item by requesting that media's details from the history
 * repository. The request uses the media id and the key read from the adapter's settings. The
 * result goes to a MovieDetailsSubscriber bound to the same view holder.
 */
package app.browse;

import android.view.View;

import app.factory.HistoryRepository;
import com.velrenor.data.local.entity.Media;

import java.util.List;

public final class MovieFavouriteClickListener implements View.OnClickListener {
   public final MovieHistoryAdapter.MovieViewHolder viewHolder;
   public final Media media;


   @Override
   public final void onClick(View it) {
      MovieHistoryAdapter.MovieViewHolder holder = this.viewHolder;
      Media item = this.media;
         // The key is read on every click, so a settings change applies to the next tap.
         String apiLanguages = holder.adapter.preferences.getSettings().apiKey;
         HistoryRepository repository = holder.adapter.repository;
         repository.getMediaDetails(item.getId(), apiLanguages).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new MovieDetailsSubscriber(holder));


   }

   public MovieFavouriteClickListener(MovieHistoryAdapter.MovieViewHolder viewHolder, Media media) {
      this.viewHolder = viewHolder;
      this.media = media;
   }
}
