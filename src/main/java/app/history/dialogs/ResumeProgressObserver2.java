/*
 * Stream subscriber that shows resume progress for a history row when an emitted record has a
 * position and matches the signed-in user and this device. The completion, error and other
 * callback bodies are empty, so errors produce no visible change.
 */
package app.history.dialogs;

import android.annotation.SuppressLint;
import android.view.View;

import app.util.ImageLoader;
import app.util.text.TextBuilders;

import com.velrenor.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver2 implements k.d.o.b.h_2 {

  public final HistoryAdapter.HistoryViewHolder holder;

  public ResumeProgressObserver2(HistoryAdapter.HistoryViewHolder holder) {
    this.holder = holder;
  }

  @SuppressLint("TimberArgCount") @Override
  public void onNext(@NotNull Object o) {
    Resume resume = (Resume) o;
    // Unlike ResumeChangeObserver there is no null branch, and records that don't match leave the
    // view unchanged instead of hiding it.
    if (resume.getPosition() != null
        && holder.adapter.settingsProvider.getUser().getId() != null
        && TextBuilders.getCount(holder.adapter.settingsProvider) == resume.getUserId()
        && resume.getDeviceId()
        .equals(ImageLoader.getDeviceId(holder.adapter.context))) {

      // Same arithmetic as the other observer: 1800 of 3600 gives 50.0, so the bar value and the
      // rounded value are both 50.
      double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
      int totalMinutesWatched = (int) Math.round(progress);
      holder.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
      holder.binding.resumeProgressBar.setProgress((int) progress);
      TextBuilders
          .setTextDifference(100, totalMinutesWatched, new StringBuilder(), "m",
              holder.binding.timeRemaining);
    }
  }

  @Override
  public void a(@NotNull k.d.o.c.b disposable) {

  }

  @Override
  public void onComplete() {

  }

  @SuppressLint("ClickableViewAccessibility") @Override
  public void onError(@NotNull Throwable e) {
  }
}
