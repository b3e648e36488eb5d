/*
 * Handles a tap on a stream card by calling getPopularMedia on the repository with the stream id
 * and the key read from the user settings. The result goes to a StreamDetailsObserver, which opens
 * the streaming details screen.
 */
package app.browse;

import android.view.View;

import com.velrenor.data.local.entity.Stream;

import java.util.List;

public final class StreamFavouriteClickListener implements View.OnClickListener {
   public final StreamAdapter.StreamViewHolder viewHolder;
   public final Stream stream;


   @Override
   public final void onClick(View it) {
      StreamAdapter.StreamViewHolder holder = this.viewHolder;
      Stream item = this.stream;
      // The key is read on every click, so a settings change applies to the next tap.
      String apiLanguages = holder.adapter.userSession.getSettings().apiKey;
      String id = item.getId();

      StreamDetailsObserver observer = new StreamDetailsObserver(holder);
      holder.adapter.repository.getPopularMedia(id, apiLanguages).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(observer);
   }

   public StreamFavouriteClickListener(StreamAdapter.StreamViewHolder viewHolder, Stream stream) {
      this.viewHolder = viewHolder;
      this.stream = stream;
   }
}
