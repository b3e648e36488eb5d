/*
 * Updates the resume progress bar of a MovieAdapter row from a Resume value received in onChanged.
 * The first check needs a resume position, a non-null profile user id, the user-id comparison and
 * a stored device id equal to ImageLoader.getDeviceId. It then sets the percentage, or resets
 * progress to 0 and hides the bar. A second check without the device test decides the final
 * visibility, so an entry for the same user from another device ends up visible at 0.
 */
package app.velrenor.ui.downloads.actions;

import android.content.Context;
import android.view.View;

import app.util.ImageLoader;

import com.velrenor.data.model.media.Resume;

/**
 * Resume progress observer for MovieAdapter rows. The bar is visible only when the resume
 * entry belongs to the current user.
 */
final class ResumeProgressBarObserver implements e.s.e0 {

    private final MovieAdapter.HomeViewHolder holder;

    /**
     * Used only to read the device id; the download-row observers take theirs from the holder's
     * parent instead.
     */
    private final Context context;

    ResumeProgressBarObserver(final MovieAdapter.HomeViewHolder holder, final Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onChanged(final Object value) {
        final Resume resume = (Resume) value;
        if (resume != null) {
            if (resume.getResumePosition() != null
                && holder.adapter.profileManager.getUser()
                .getId() != null
                && holder.adapter.profileManager.getUser()
                .getId() == resume.getUserId()
                && resume.getDeviceId()
                .equals(ImageLoader.getDeviceId(context))) {

                // Worked case: position 1800 of duration 3600 gives 1800 * 100 / 3600 = 50.0, set
                // as 50. The position is widened to double before the multiply, and the int cast
                // truncates, so 49.9 shows as 49.
                double percentage = (double) resume.getResumePosition() * 100 / resume.getDuration();

                // Set visible here, but the second check below decides the final state.
                holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                holder.binding.resumeProgressBar.setProgress((int) percentage);

                holder.binding.resumeProgressBar.setProgress((int) percentage);

            } else {
                holder.binding.resumeProgressBar.setProgress(0);
                holder.binding.resumeProgressBar.setVisibility(View.GONE);
            }
            if (resume.getResumePosition() != null && holder.adapter.profileManager.getUser()
                .getId() != null && holder.adapter.profileManager.getUser()
                .getId() == resume.getUserId()) {
                holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            } else {
                holder.binding.resumeProgressBar.setVisibility(View.GONE);
            }
        } else {
            // A null Resume hides the bar and leaves its earlier progress value in place.
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
        }
    }
}
