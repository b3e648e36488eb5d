/*
 * Turns a Resume record into a home card's progress bar. A null record hides the bar. Otherwise
 * the progress is shown only when the record has a position, the current profile user has an id
 * equal to the record's user id, and the record's device id matches this device. A second check on
 * position and user then sets the bar's visibility again.
 */
package app.velrenor.ui.downloads.actions;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.util.ImageLoader;

import com.velrenor.data.model.media.Resume;

public final class ResumeProgressObserver implements Observer<Resume> {
    public final MovieAdapter.HomeViewHolder holder;
    public final Context context;

    public ResumeProgressObserver(MovieAdapter.HomeViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onChanged(@Nullable Resume resume) {
        MovieAdapter adapter = holder.getAdapter();
        if (resume != null) {
            if (resume.getPosition() != null && adapter.profileManager.getUser().getId() != null
                    && adapter.profileManager.getUser().getId().intValue() == resume.getUserId()
                    && resume.getDeviceId().equals(ImageLoader.getDeviceId(context))) {
                // The position is taken as a percentage of the duration and truncated by the cast,
                // so position 299 with duration 1000 gives 29.9 and the bar shows 29.
                double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                holder.binding.resumeProgressBar.setProgress((int) progress);
            } else {
                // When the record fails any of the checks, the progress is reset to 0 before the
                // bar is hidden, so a recycled card does not keep an old value.
                holder.binding.resumeProgressBar.setProgress(0);
                holder.binding.resumeProgressBar.setVisibility(View.GONE);
            }
            if (resume.getPosition() != null && adapter.profileManager.getUser().getId() != null
                    && adapter.profileManager.getUser().getId().intValue() == resume.getUserId()) {
                holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            } else {
                holder.binding.resumeProgressBar.setVisibility(View.GONE);
            }
        } else {
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
        }
    }
}
