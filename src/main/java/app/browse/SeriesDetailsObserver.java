/*
 * Receives the media looked up after a series item is tapped. It opens SerieDetailsActivity from
 * the adapter's context and passes the media under the "movie" extra. A failed lookup shows a
 * short toast with the not-found message, and the subscription and completion callbacks do
 * nothing.
 */
package app.browse;

import android.content.Intent;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class SeriesDetailsObserver implements k.d.o.b.h_2 {
   public final SeriesAdapter.SeriesViewHolder viewHolder;

   public SeriesDetailsObserver( SeriesAdapter.SeriesViewHolder viewHolder) {
      this.viewHolder = viewHolder;
   }

   @Override
   public void a(@NotNull k.d.o.c.b d) {
   }

   @Override
   public void onNext(@NotNull Object t) {
      Media mediaDetails = (Media)t;


      Intent intent = new Intent(this.viewHolder.adapter.context, SerieDetailsActivity.class);
      intent.putExtra("movie",mediaDetails);
      this.viewHolder.adapter.context.startActivity(intent);
   }

   @Override
   public void onError(@NotNull Throwable e) {
      Toast.makeText(this.viewHolder.adapter.context, this.viewHolder.adapter.context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onComplete() {
   }
}
