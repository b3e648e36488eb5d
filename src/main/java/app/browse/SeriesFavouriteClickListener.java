/*
 * Handles a tap on a saved series row. It asks the repository for the media with that series id
 * and hands the result to a SeriesDetailsObserver on the same holder, which opens the details
 * screen or shows a not-found toast.
 */
package app.browse;

import android.view.View;

import com.velrenor.data.local.entity.Series;

public final class SeriesFavouriteClickListener implements View.OnClickListener {
   public final SeriesAdapter.SeriesViewHolder viewHolder;
   public final Series series;


   @Override
   public final void onClick(View it) {
      SeriesAdapter.SeriesViewHolder holder = this.viewHolder;
      Series serie = this.series;
      String id = serie.getId();
      holder.adapter.repository.getMediaById(id).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new SeriesDetailsObserver(holder));


   }

   public SeriesFavouriteClickListener(SeriesAdapter.SeriesViewHolder viewHolder, Series series) {
      this.viewHolder = viewHolder;
      this.series = series;
   }
}
