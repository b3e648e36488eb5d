/*
 * Applies the same two-step rule as ResumeProgressViewObserver to a downloads row's progressBar. A
 * first check, including the device-id match, sets the percentage or zeroes and hides the bar. A
 * second check on the position and the user-id comparison alone then fixes the visibility.
 * resume.getDeviceId() is dereferenced only after the user checks pass, so a matching entry must
 * carry a non-null device id.
 */
package app.velrenor.ui.downloads.actions;

import android.view.View;

import app.velrenor.ui.downloads.actions.DownloadAdapter.DownloadViewHolder;
import app.util.ImageLoader;

import com.velrenor.data.model.media.Resume;

final class ResumeProgressViewObserverAlt implements e.s.e0 {

    private final DownloadViewHolder holder;

    ResumeProgressViewObserverAlt(final DownloadViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(final Object value) {
        final Resume resume = (Resume) value;
        if (resume != null) {
            if (resume.getResumePosition() != null
                && holder.parent.profileManager.getUser()
                .getId() != null
                && holder.parent.profileManager.getUser()
                .getId() == resume.getUserId()
                && resume.getDeviceId()
                .equals(ImageLoader.getDeviceId(holder.parent.context))) {

                // Worked case: position 300 of duration 1200 gives 300 * 100 / 1200 = 25.0, and
                // the int cast yields 25.
                double percentage = (double) resume.getResumePosition() * 100 / resume.getDuration();

                // Visibility is left untouched here; the second check below sets it.
                holder.binding.progressBar.setProgress((int) percentage);

            } else {
                holder.binding.progressBar.setProgress(0);
                holder.binding.progressBar.setVisibility(View.GONE);
            }
            if(resume.getResumePosition() != null && holder.parent.profileManager.getUser()
                .getId() != null && holder.parent.profileManager.getUser()
                .getId() == resume.getUserId()) {
                // Reached for a matching user even when the device check failed, which shows the
                // bar at the 0 progress set above.
                holder.binding.progressBar.setVisibility(View.VISIBLE);
            }else {
                holder.binding.progressBar.setVisibility(View.GONE);
            }
        } else {
            // A null Resume hides the bar and leaves its progress unchanged.
            holder.binding.progressBar.setVisibility(View.GONE);
        }
    }

}
