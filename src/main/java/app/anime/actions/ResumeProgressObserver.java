/*
 * Shows or hides the activity's resume bar for a stored History as Resume values arrive. Progress
 * appears only when the Resume names the same episode as the history and was saved on this device.
 * A null value or any mismatch resets the bar to 0 and hides the bar, the remaining-time text and
 * their container.
 */
package app.anime.actions;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.model.media.Resume;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

public final class ResumeProgressObserver implements Observer {

    public final AnimeDetailsActivity activity;

    public final History history;

    public ResumeProgressObserver(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onChanged(Object obj) {
        AnimeDetailsActivity activity = this.activity;
        History history = this.history;
        Resume resume = (Resume) obj;
        Objects.requireNonNull(activity);
        if (resume != null) {
            // The null checks come first, so neither the equals call nor the percentage works with
            // a null id or position.
            if (resume.getEpisodeId() != null && resume.getResumePosition() != null && resume.getEpisodeId().equals(history.episodeId)
                    && ImageLoader.getDeviceId(activity).equals(resume.getDeviceId())) {
                // Multiplying by 100.0 forces floating-point division: position 600 over duration
                // 1440 gives 41.67, so the bar gets 41 by truncation while the rounded 42 goes to
                // setTextDifference.
                double progress = ((resume.getResumePosition() * 100.0) / resume.getDuration());
                int progressInPercent = (int) Math.round(progress);
                activity.binding.resumeProgressContainer.setVisibility(View.VISIBLE);
                activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                activity.binding.resumeProgressBar.setProgress((int) progress);
                TextView textView = activity.binding.timeRemaining;
                // Receives 100, the rounded percent and the "m" suffix rather than the raw
                // positions.
                TextBuilders.setTextDifference(100, progressInPercent, new StringBuilder(), "m", textView);
            } else {
                activity.binding.resumeProgressBar.setProgress(0);
                activity.binding.resumeProgressBar.setVisibility(View.GONE);
                activity.binding.timeRemaining.setVisibility(View.GONE);
                activity.binding.resumeProgressContainer.setVisibility(View.GONE);
            }
        } else {
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            activity.binding.resumeProgressContainer.setVisibility(View.GONE);
        }
    }
}
