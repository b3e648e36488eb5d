/*
 * Observes Resume values and shows a view holder's resume progress bar and remaining-time text
 * when the value belongs to the signed-in user on this device.
 */
package app.history.dialogs;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.data.model.media.Resume;

import java.util.Objects;

public final class ResumeProgressObserver3 implements Observer {
    public final HistoryAdapter.HistoryViewHolder host;

    @Override
    public final void onChanged(Object value) {
        HistoryAdapter.HistoryViewHolder host = this.host;
        Resume resume = (Resume) value;
        Objects.requireNonNull(host);
        // A null value hides the progress layout; a non-null value that fails the checks below
        // leaves the layout as it was.
        if (resume != null) {
            if (resume.getPosition() != null && host.adapter.settingsProvider.getUser().getUserId() != null && TextBuilders.getCount(host.adapter.settingsProvider) == resume.getUserId()) {
                if (resume.getDeviceId().equals(ImageLoader.getDeviceId(host.adapter.context))) {
                    // For position 1790 and duration 3600 the percent is 49.72: the bar gets 49 by
                    // truncation, while i, rounded to 50, feeds the remaining-time text.
                    double percent = (double) resume.getPosition().intValue() * 100 / resume.getDuration();
                    int i = (int) Math.round(percent);
                    host.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                    host.binding.resumeProgressBar.setProgress((int) percent);
                    TextBuilders.setTextDifference(100, i, new StringBuilder(), "m", host.binding.timeRemaining);
                }
            }
        } else {
            host.binding.resumeProgressLayout.setVisibility(View.GONE);
        }
    }

    public ResumeProgressObserver3(HistoryAdapter.HistoryViewHolder host) {
        this.host = host;
    }
}
