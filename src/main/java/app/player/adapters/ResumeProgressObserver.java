/*
 * Updates an episode row's resume bar and remaining-time text from a Resume value. Progress is
 * shown only when the record's tmdb equals this episode's id as a string and its device id matches
 * this device. In every other case, including a null value, the bar is reset to zero and both
 * views are hidden.
 */
package app.player.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.velrenor.R;
import com.velrenor.data.model.media.Resume;

import episodes.Episode;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

public final class ResumeProgressObserver implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    public ResumeProgressObserver(EpisodeAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onChanged(Object object) {
        Resume resume = (Resume)object;
        if (resume != null) {
            if (resume.getTmdb() != null && resume.getResumePosition() != null && resume.getTmdb().equals(String.valueOf(this.episode.getId())) && ImageLoader.getDeviceId(this.holder.adapter.context).equals(resume.getDeviceId())) {
                // Example: a position of 1800 and a duration of 3600 give 50.0. The bar gets the
                // truncated value and the text gets the rounded one, so 49.6 sets the bar to 49
                // and passes 50 to the text.
                double percent = resume.getResumePosition() * 100.0 / resume.getMovieDuration();
                int roundedPercent = (int) Math.round(percent);
                this.holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                this.holder.binding.timeRemainingText.setVisibility(View.VISIBLE);
                this.holder.binding.resumeProgressBar.setProgress((int)percent);
                // Completion is judged from the value the bar reports after setProgress, not from
                // the computed percent.
                if (this.holder.binding.resumeProgressBar.getProgress() == 100) {
                    this.holder.binding.timeRemainingText.setText(R.string.episode_completed);
                } else {
                    TextView label = this.holder.binding.timeRemainingText;
                    TextBuilders.setTextDifference(100, roundedPercent, new StringBuilder(), "m", label);
                }

            } else {
                // The bar is reset to 0 before hiding so a recycled row cannot later show an older
                // value.
                this.holder.binding.resumeProgressBar.setProgress(0);
                this.holder.binding.resumeProgressBar.setVisibility(View.GONE);
                this.holder.binding.timeRemainingText.setVisibility(View.GONE);
            }
        } else {
            this.holder.binding.resumeProgressBar.setProgress(0);
            this.holder.binding.resumeProgressBar.setVisibility(View.GONE);
            this.holder.binding.timeRemainingText.setVisibility(View.GONE);
        }

    }
}
