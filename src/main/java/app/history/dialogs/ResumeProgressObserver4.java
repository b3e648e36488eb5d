/*
 * Observer that shows or hides a history row's resume progress based on a Resume value.
 */
package app.history.dialogs;

import android.view.View;
import android.widget.TextView;

import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.data.model.media.Resume;

public final class ResumeProgressObserver4 implements e.s.e0 {
    public final HistoryAdapter.HistoryViewHolder owner;

    @Override
    public final void onChanged(Object value) {
        HistoryAdapter.HistoryViewHolder viewHolder = this.owner;
        Resume resume = (Resume)value;
        if (resume != null) {
            // only show progress saved by the current user on this device
            if (resume.getResumePosition() != null && viewHolder.adapter.settingsProvider.getUser().getUserId() != null && TextBuilders.getCount(viewHolder.adapter.settingsProvider) == resume.getUserResumeId() && resume.getDeviceId().equals(ImageLoader.getDeviceId(viewHolder.adapter.context))) {
                // Example: a position of 30 and a duration of 120 give d = 25.0, so the bar is set
                // to 25, and i, the rounded value, is passed with 100 to setTextDifference.
                double d = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                int i = (int)Math.round(d);
                viewHolder.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.resumeProgressBar.setProgress((int)d);
                TextView textView = viewHolder.binding.timeRemaining;
                StringBuilder stringBuilder = new StringBuilder();
                TextBuilders.setTextDifference(100, i, stringBuilder, "m", textView);
            }
        } else {
            // Only a null value hides the layout.
            viewHolder.binding.resumeProgressLayout.setVisibility(View.GONE);
        }
    }

    public ResumeProgressObserver4(HistoryAdapter.HistoryViewHolder historyViewHolder) {
        this.owner = historyViewHolder;
    }
}
