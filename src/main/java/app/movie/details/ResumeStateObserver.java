/*
 * Same job as the progress observer, with the null case handled up front. A null Resume hides the
 * bar, time text and layout. Otherwise the percentage and remaining time are filled only for the
 * current user on this device, and visibility is then decided by the position and user match
 * alone.
 */
package app.movie.details;

import android.view.View;
import android.widget.TextView;

import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.data.model.media.Resume;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class ResumeStateObserver implements e.s.e0 {
    public final MovieDetailsActivity activity;

    public ResumeStateObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        MovieDetailsActivity activity = this.activity;
        Resume resume = (Resume) o;
        // Checking null first means every call on resume below is made on a non-null value.
        if (resume != null) {
            // The user id must be non-null, getCount must equal the resume's user id, and the
            // device id must match this device's.
            if (resume.getResumePosition() != null && activity.userSessionManager.getUser().getId() != null && TextBuilders.getCount(activity.userSessionManager) == resume.getUserResumeId() && resume.getDeviceId().equals(ImageLoader.getDeviceId(activity))) {
                // Floating-point division: position 45 of duration 90 gives 50.0. A duration of 0
                // gives Infinity or NaN, not an exception.
                double value = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                // The rounded value feeds the remaining-time text. For 33.4 that is 33.
                int calculation = (int) Math.round(value);
                activity.binding.resumeTitle.setText(activity.media.getTitle());
                TextView view = activity.binding.timeRemaining;
                TextBuilders.setTextDifference(100, calculation, new StringBuilder(), "m", view);
                // The cast truncates the percentage for the progress bar.
                activity.binding.resumeProgressBar.setProgress((int) value);
            } else {
                activity.binding.resumeProgressBar.setProgress(0);
                activity.binding.resumeProgressBar.setVisibility(View.GONE);
            }
            // The device is not checked here, so a matching user on another device gets visible
            // views with the bar at 0.
            if (resume.getResumePosition() == null || TextBuilders.getCount(activity.userSessionManager) != resume.getUserResumeId()) {
                activity.binding.resumeProgressBar.setVisibility(View.GONE);
                activity.binding.timeRemaining.setVisibility(View.GONE);
                activity.binding.resumeLayout.setVisibility(View.GONE);
            } else {
                activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                activity.binding.timeRemaining.setVisibility(View.VISIBLE);
                activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // With no resume at all, every part of the panel is hidden.
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }
}
