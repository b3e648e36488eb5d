/*
 * Updates one EpisodeListAdapter row's resume bar and remaining-time text each time its resume
 * record changes.
 */
package app.player.adapters;

import android.view.View;
import android.widget.TextView;

import episodes.Episode;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.model.media.Resume;

public final class ResumeProgressObserver3 implements e.s.e0 {
    public final EpisodeListAdapter.InterstitialOwner viewHolder;

    public final Episode episode;

    public ResumeProgressObserver3(EpisodeListAdapter.InterstitialOwner viewHolder, Episode episode) {
        this.viewHolder = viewHolder;
        this.episode = episode;
    }

    @Override
    public final void onChanged(Object obj) {
        EpisodeListAdapter.InterstitialOwner viewHolder = this.viewHolder;
        Episode episode = this.episode;
        Resume resume = (Resume) obj;
        // A null record hides both views and zeroes the bar. Recycled rows need this reset so a
        // previous episode's progress is not left showing.
        if (resume == null) {
            viewHolder.binding.resumeProgressBar.setProgress(0);
            viewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
            viewHolder.binding.timeRemainingText.setVisibility(View.GONE);
            return;
        }
        String str = resume.getTmdb();
        // The bar shows only when the record has an id and a position, its id equals this
        // episode's id as text, and its device id equals this device's. Any mismatch resets the
        // row as for null. Once these hold, getMovieDuration must be non-null.
        if (str != null && resume.getResumePosition() != null && resume.getTmdb().equals(String.valueOf(episode.getId())) && ImageLoader.getDeviceId(viewHolder.adapter.context).equals(resume.getDeviceId())) {
            // Percent watched: 1200 of 2400 gives 50.0. The bar takes the truncated value and the
            // text the rounded one, so 2390 of 2400 (99.58) sets the bar to 99 while round is 100.
            double intValue = (((double) resume.getResumePosition().intValue()) * 100.0d) / ((double) resume.getMovieDuration().intValue());
            long round = Math.round(intValue);
            viewHolder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            viewHolder.binding.timeRemainingText.setVisibility(View.VISIBLE);
            viewHolder.binding.resumeProgressBar.setProgress((int) intValue);
            // Only a bar at exactly 100 shows the completed text. Otherwise 100, the rounded
            // percent and the "m" suffix go to setTextDifference.
            if (viewHolder.binding.resumeProgressBar.getProgress() == 100) {
                viewHolder.binding.timeRemainingText.setText((int) R.string.episode_completed);
            } else {
                TextView textView = viewHolder.binding.timeRemainingText;
                TextBuilders.setTextDifference(100, (int) round, new StringBuilder(), "m", textView);
            }
        } else {
            viewHolder.binding.resumeProgressBar.setProgress(0);
            viewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
            viewHolder.binding.timeRemainingText.setVisibility(View.GONE);
        }
    }
}
