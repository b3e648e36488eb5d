/*
 * Action whose run method asks the adapter's shared repository to remove the given series. The
 * series removal confirm listener wraps it in a task object when the user confirms.
 */
package app.browse;

import com.velrenor.data.local.entity.Series;

public final class RemoveSeriesRunnable implements k.d.o.e.a {
   public final SeriesAdapter.SeriesViewHolder viewHolder;
   public final Series series;

   @Override
   public final void run() {
      SeriesAdapter.SeriesViewHolder p = this.viewHolder;
      Series p1 = this.series;

      p.adapter.repository.removeSeries(p1);
   }

   public RemoveSeriesRunnable(SeriesAdapter.SeriesViewHolder viewHolder, Series series) {
      this.viewHolder = viewHolder;
      this.series = series;
   }
}
