/*
 * Reveals resume progress on a history row from a Resume value emitted by an RxJava stream. onNext
 * checks that the record has a position and the current user has an id. It also requires the
 * settings-derived user value to equal the record's user id and the record's device id to match
 * this device. Only then does it show the progress layout, fill the bar with the watched
 * percentage and hand the rounded value to a text helper.
 */
package app.history.dialogs;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ResumeProgressTracker implements Observer {
	public final HistoryAdapter.HistoryViewHolder owner;

	/**
	 * The lifecycle callbacks other than onNext do nothing; an error leaves the progress views as
	 * they were.
	 */
	@Override
	public void onSubscribe(@NotNull Disposable paramDisposable) {
	}

	@Override
	public void onComplete() {
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public void onError(@NotNull Throwable paramThrowable) {
	}

	@Override
	@SuppressLint("TimberArgCount")
	public void onNext(@NotNull Object paramObject) {
		Resume resume = (Resume) paramObject;
		// Only show progress saved by the current user on this device
		if (resume.getPosition() != null && (owner).adapter.settingsProvider.getUser().getUserId() != null
				&& TextBuilders.getCount((owner).adapter.settingsProvider) == resume.getUserId()
				&& resume.getDeviceId().equals(ImageLoader.getDeviceId((owner).adapter.context))) {
			// Example: position 2700 of duration 3600 gives 75.0. With 1234 of 5000 the result is
			// 24.68, so the bar shows 24 after the cast, and k is 25 after rounding.
			double d = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
			int k = (int) Math.round(d);
			(this.owner.binding).resumeProgressLayout.setVisibility(View.VISIBLE);
			(this.owner.binding).resumeProgressBar.setProgress((int) d);
			TextView textView = (this.owner.binding).timeRemaining;
			// The helper is passed 100, k, a new StringBuilder, the "m" suffix and the
			// remaining-time TextView.
			TextBuilders.setTextDifference(100, k, new StringBuilder(), "m", textView);
		}
	}

	public ResumeProgressTracker(HistoryAdapter.HistoryViewHolder paramHistoryViewHolder) {
		owner = paramHistoryViewHolder;
	}
}
