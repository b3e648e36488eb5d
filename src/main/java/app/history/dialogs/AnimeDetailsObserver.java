/*
 * Opens a details screen for a Media item emitted by an RxJava stream. onNext wraps the item in an
 * Intent under the "movie" extra and starts AnimeDetailsActivity from the adapter's context,
 * reached through the view holder.
 */
package app.history.dialogs;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AnimeDetailsObserver implements Observer {
  public final HistoryAdapter.HistoryViewHolder host;
  
  /**
   * Subscription, completion and errors are all ignored, so a failed lookup opens nothing and no
   * Disposable is kept.
   */
  @Override
  public void onSubscribe(@NotNull Disposable paramDisposable) {}
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(@NotNull Throwable paramThrowable) {}
  
  @Override
  public void onNext(@NotNull Object paramObject) {
    // The cast throws ClassCastException if the stream emits anything other than Media.
    Media media = (Media) paramObject;
    Intent intent = new Intent((host.adapter).context, AnimeDetailsActivity.class);
    intent.putExtra("movie", media);
    host.adapter.context.startActivity(intent);
  }
  
  public AnimeDetailsObserver (HistoryAdapter.HistoryViewHolder paramHistoryViewHolder) {
	host = paramHistoryViewHolder;
  }
}
