/*
 * Observer that shows or hides a season row's resume progress bar and remaining-time text whenever
 * a Resume value arrives. Progress appears only when the entry names this episode's id and was
 * recorded on this device. Every other case, including a null value or missing id or position,
 * resets the bar to 0 and hides both views.
 */
package app.player.listeners;

import android.view.View;
import android.widget.TextView;

import episodes.Episode;
import app.player.listeners.SeasonsAdapter.SeasonViewHolder;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.model.media.Resume;

public final class ResumeProgressObserver2 implements e.s.e0 {
    public final SeasonViewHolder owner;
    public final Episode serie;

    public ResumeProgressObserver2(SeasonViewHolder owner, Episode serie) {
        this.owner = owner;
        this.serie = serie;
    }

    @Override
    public final void onChanged(Object value) {
        SeasonViewHolder holder = this.owner;
        Episode spiked = this.serie;
        Resume resume = (Resume) value;

        if (resume != null) {
            if (resume.getEpisodeId() != null && resume.getResumePosition() != null) {
                // The stored episode id is a string, so the numeric id is converted before the
                // comparison.
                if (resume.getEpisodeId().equals(String.valueOf(spiked.getId())) && ImageLoader.getDeviceId(holder.outer.context).equals(resume.getDeviceId())) {

                    // Percent watched: position 1800 of duration 3600 gives 50.0.
                    double percent = resume.getResumePosition() * 100.0D / resume.getDuration();
                    // The rounded value drives the text and the bar takes the truncated one, so
                    // 49.6 sets the bar to 49 and passes 50 to the text helper.
                    int videoProgresse = (int) Math.round(percent);
                    holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    holder.binding.timeRemainingText.setVisibility(View.VISIBLE);
                    holder.binding.resumeProgressBar.setProgress((int) percent);
                    // The value is read back from the bar, so "completed" appears only when
                    // truncation gives 100; 99.9 still takes the remaining-time path.
                    if (holder.binding.resumeProgressBar.getProgress() == 100) {
                        holder.binding.timeRemainingText.setText(R.string.episode_completed);
                    } else {
                        TextView remainingText = holder.binding.timeRemainingText;
                        // Passes 100, the rounded percent and an "m" suffix to the helper that
                        // fills the text view.
                        TextBuilders.setTextDifference(100, videoProgresse, new StringBuilder(), "m", remainingText);
                    }
                } else {
                    holder.binding.resumeProgressBar.setProgress(0);
                    holder.binding.resumeProgressBar.setVisibility(View.GONE);
                    holder.binding.timeRemainingText.setVisibility(View.GONE);
                }
            } else {
                holder.binding.resumeProgressBar.setProgress(0);
                holder.binding.resumeProgressBar.setVisibility(View.GONE);
                holder.binding.timeRemainingText.setVisibility(View.GONE);
            }
        } else {
            holder.binding.resumeProgressBar.setProgress(0);
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
            holder.binding.timeRemainingText.setVisibility(View.GONE);
        }
    }
}
