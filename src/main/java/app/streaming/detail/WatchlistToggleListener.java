/*
 * Toggles the details screen's stream in the watchlist: if the media is already saved, a
 * StreamDeleteTask is scheduled, and otherwise a StreamSaveTask is. Each task's handle is added to
 * the view model's disposables. The favorite button icon and a toast change right away, before the
 * task finishes.
 */
package app.streaming.detail;

import android.view.View;
import android.widget.Toast;

import app.viewmodel.actions.StreamDeleteTask;
import app.viewmodel.actions.StreamSaveTask;
import com.velrenor.R;
import com.velrenor.data.local.entity.Stream;
import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.velrenor.ui.viewmodels.StreamingDetailViewModel;

public final class WatchlistToggleListener implements View.OnClickListener {

    public final StreamingetailsActivity activity;

    public WatchlistToggleListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Stream stream = activity.stream;
        // The saved check uses the id of activity.media, while the tasks receive activity.stream;
        // both must refer to the same item for the toggle to stay consistent, and the id must
        // parse as a decimal integer or NumberFormatException is thrown.
        if (activity.mediaRepository.streamDao.isSaved(Integer.parseInt(activity.media.getId()))) {
            u.a.a.c("Removed From Watchlist");
            StreamingDetailViewModel viewModel = activity.viewModel;
            u.a.a.c("Serie Removed From Watchlist");
            // The icon and the toast are set right after scheduling, so they show the new state
            // even if the delete later fails.
            viewModel.disposables.b(new k.d.o.f.e.a.a(new StreamDeleteTask(viewModel, stream)).d(k.d.o.h.a.b_3).a());
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            u.a.a.c("Added To Watchlist");
            StreamingDetailViewModel viewModel = activity.viewModel;
            u.a.a.c("Serie Added To Watchlist");
            viewModel.disposables.b(new k.d.o.f.e.a.a(new StreamSaveTask(viewModel, stream)).d(k.d.o.h.a.b_3).a());
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
