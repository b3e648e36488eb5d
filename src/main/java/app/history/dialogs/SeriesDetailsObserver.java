/*
 * Opens the series details screen for a Media item emitted by an RxJava stream. onNext casts the
 * value, puts it in an Intent under the "movie" extra and starts SerieDetailsActivity from the
 * adapter's context.
 */
package app.history.dialogs;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SeriesDetailsObserver implements Observer {
  public final HistoryAdapter.HistoryViewHolder host;

  /**
   * Subscription, completion and errors are all no-ops, so a failed lookup simply opens nothing.
   */
  @Override
  public void onSubscribe(@NotNull Disposable paramDisposable) {}

  @Override
  public void onComplete() {}

  @Override
  public void onError(@NotNull Throwable paramThrowable) {}

  @Override
  public void onNext(@NotNull Object paramObject) {
    // Any emitted value that is not Media throws ClassCastException at this cast.
    Media media = (Media) paramObject;
    Intent intent = new Intent((host.adapter).context, SerieDetailsActivity.class);
    intent.putExtra("movie", media);
    host.adapter.context.startActivity(intent);
  }

  public SeriesDetailsObserver (HistoryAdapter.HistoryViewHolder paramHistoryViewHolder) {
    host = paramHistoryViewHolder;
  }
}
