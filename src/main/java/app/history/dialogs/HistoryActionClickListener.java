/*
 * Click handler that reloads the full details of a history entry, choosing the request by the
 * entry's type string. It feeds the result to an observer bound to the same view holder.
 */
package app.history.dialogs;

import android.view.View;

import com.velrenor.data.local.entity.History;

public final class HistoryActionClickListener implements View.OnClickListener {
  public final HistoryAdapter.HistoryViewHolder owner;
  public final History history;

  public HistoryActionClickListener(HistoryAdapter.HistoryViewHolder owner, History history) {
    this.owner = owner;
    this.history = history;
  }

  @Override public final void onClick(View view) {
    HistoryAdapter.HistoryViewHolder viewHolder= owner;
    History history= this.history;
    // Types "0" and "1" go through the repository and "anime" through the API service; any other
    // type does nothing. Every branch chains g(k.d.o.h.a.b_3) and d(k.d.o.a.a.b.a()) the same way
    // before subscribing.
    switch (history.type) {
      case "0":
        viewHolder.adapter.repository
            .getMediaDetails(
                history.getId(),
                viewHolder.adapter.configProvider.getSettings().apiKey)
            .g(k.d.o.h.a.b_3)
            .d(k.d.o.a.a.b.a())
            .b(new MovieDetailsSubscriber(viewHolder));
        break;
      case "anime":
        viewHolder.adapter.apiService
            .getMedia(history.getId())
            .g(k.d.o.h.a.b_3)
            .d(k.d.o.a.a.b.a())
            .subscribe(new AnimeDetailsObserver(viewHolder));
        break;
      case "1":
        // Unlike type "0", type "1" passes the id as a string and sends no API key.
        viewHolder.adapter.repository
            .getMediaById(String.valueOf(history.getId()))
            .g(k.d.o.h.a.b_3)
            .d(k.d.o.a.a.b.a())
            .subscribe(new SeriesDetailsObserver(viewHolder));
        break;
    }
  }
}
