/*
 * Observes resume data for a history row and shows a progress bar only when the record has a
 * position and matches the signed-in user and this device. A null value hides the progress layout.
 */
package app.history.dialogs;

import android.view.View;
import android.widget.TextView;

import app.util.ImageLoader;
import app.util.text.TextBuilders;

import com.velrenor.data.model.media.Resume;

public final class ResumeChangeObserver implements e.s.e0 {
    public final HistoryAdapter.HistoryViewHolder holder;

    public ResumeChangeObserver(HistoryAdapter.HistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object o) {
        Resume resume = (Resume) o;
        if (resume != null) {
            // A non-null record that fails any of these checks changes no view, leaving the layout
            // as it was.
            if (resume.getPosition() != null && holder.adapter.settingsProvider.getUser().getId() != null
                    && TextBuilders.getCount(holder.adapter.settingsProvider) == resume.getUserId()
                    && resume.getDeviceId().equals(ImageLoader.getDeviceId(holder.adapter.context))) {
                // The percent watched is kept as a double. For example, 2000 of 3000 gives 66.67,
                // so the bar is truncated to 66 while the rounded value passed to the text helper
                // is 67.
                double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                int totalMinutesWatched = (int) Math.round(progress);
                holder.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                holder.binding.resumeProgressBar.setProgress((int) progress);
                TextView view = holder.binding.timeRemaining;
                TextBuilders.setTextDifference(100, totalMinutesWatched, new StringBuilder(), "m", view);
            }
        } else {
            holder.binding.resumeProgressLayout.setVisibility(View.GONE);
        }
    }
}
