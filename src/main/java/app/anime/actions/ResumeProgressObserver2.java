/*
 * Shows an episode row's resume progress from a Resume value, or hides the progress bar and
 * remaining-time text when nothing applies. A record counts only when its tmdb field equals the
 * episode id as a string, it has a resume position and its device id matches this device's.
 * Otherwise the bar is reset to 0 and both views are hidden, as for a null value.
 */
package app.anime.actions;

import android.view.View;
import android.widget.TextView;

import com.velrenor.R;
import com.velrenor.data.model.media.Resume;
import episodes.Episode;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

import java.util.Objects;

public final class ResumeProgressObserver2 implements e.s.e0 {

    public final DetailActionHandler.EpisodeViewHolder holder;

    public final Episode episode;

    public ResumeProgressObserver2(DetailActionHandler.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onChanged(Object obj) {
        DetailActionHandler.EpisodeViewHolder holder = this.holder;
        Episode episode = this.episode;
        Resume resume = (Resume) obj;
        Objects.requireNonNull(holder);
        if (resume != null) {
            if (resume.getTmdb() == null || resume.getResumePosition() == null || !resume.getTmdb().equals(String.valueOf(episode.getId())) || !ImageLoader.getDeviceId(holder.handler.context).equals(resume.getDeviceId())) {
                holder.binding.resumeProgressBar.setProgress(0);
                holder.binding.resumeProgressBar.setVisibility(View.GONE);
                holder.binding.timeRemaining.setVisibility(View.GONE);
                return;
            }
            // The percentage is position × 100 / duration in doubles: 599 of 1000 gives 59.9,
            // shown as bar progress 59 by truncation, while round holds 60 for the text.
            double intValue = (((double) resume.getResumePosition().intValue()) * 100.0d) / ((double) resume.getMovieDuration().intValue());
            int round = (int) Math.round(intValue);
            holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            holder.binding.resumeProgressBar.setProgress((int) intValue);
            // The completed text is chosen from the bar's stored progress, so it needs the
            // truncated percent to reach exactly 100.
            if (holder.binding.resumeProgressBar.getProgress() == 100) {
                holder.binding.timeRemaining.setText(R.string.episode_completed);
                return;
            }
            TextView textView = holder.binding.timeRemaining;
            StringBuilder sb = new StringBuilder();
            TextBuilders.setTextDifference(100, round, sb, "m", textView);
            return;
        }
        holder.binding.resumeProgressBar.setProgress(0);
        holder.binding.resumeProgressBar.setVisibility(View.GONE);
        holder.binding.timeRemaining.setVisibility(View.GONE);
    }
}
