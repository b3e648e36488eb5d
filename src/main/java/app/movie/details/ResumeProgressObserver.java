/*
 * Updates the resume panel from a Resume value. The percentage watched and remaining-time text are
 * filled only when the resume matches the current user by TextBuilders.getCount and was saved on
 * this device. A second check then sets the visibility of the bar, time text and layout from the
 * position and user match alone, without looking at the device.
 */
package app.movie.details;

import android.view.View;
import android.widget.TextView;

import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.data.model.media.Resume;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class ResumeProgressObserver implements e.s.e0 {
    public final MovieDetailsActivity activity;

    public ResumeProgressObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        MovieDetailsActivity activity = this.activity;
        Resume resume = (Resume) o;
        // The conditions short-circuit left to right, so a null resume or position stops before
        // any other getter is called. getUser().getId() must also be non-null.
        if (resume != null && resume.getResumePosition() != null && activity.userSessionManager.getUser().getId() != null && TextBuilders.getCount(activity.userSessionManager) == resume.getUserResumeId() && resume.getDeviceId().equals(ImageLoader.getDeviceId(activity))) {
            // Multiplying by 100.0 makes this floating-point division: position 30 of duration 120
            // gives 25.0. A duration of 0 yields Infinity or NaN rather than an exception.
            double value = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
            // Rounded for the text, so 24.6 becomes 25. The bar below uses the truncated value
            // instead.
            int calculation = (int) Math.round(value);
            activity.binding.resumeTitle.setText(activity.media.getTitle());
            TextView view = activity.binding.timeRemaining;
            // The helper receives 100, the rounded percentage and the m suffix, and writes into
            // timeRemaining.
            TextBuilders.setTextDifference(100, calculation, new StringBuilder(), "m", view);
            try {
                System.out.println(calculation);
            } catch (ArithmeticException ae) {
                System.out.println("Can't be divided by Zero " + ae);
            }
            // The cast truncates, so 24.6 sets progress 24.
            activity.binding.resumeProgressBar.setProgress((int) value);
        } else {
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
        }
        // A resume from another device that matches the user passes this check. The views are then
        // made visible even though the branch above set the bar to GONE with progress 0.
        if (resume == null || resume.getResumePosition() == null || TextBuilders.getCount(activity.userSessionManager) != resume.getUserResumeId()) {
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);
        } else {
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.timeRemaining.setVisibility(View.VISIBLE);
            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
        }
    }
}
