/*
 * Click handler that adds the current series to the watchlist or removes it. The repository is
 * checked by the series id: a saved series is removed through the view model, and an unsaved one
 * is saved by a background task. In both cases the cover icon is swapped and a toast shows the
 * series name.
 */
package app.player.listeners;

import android.view.View;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Series;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.velrenor.ui.viewmodels.SerieDetailViewModel;

import app.viewmodel.actions.SerieFavoriteTask;

public final class WatchlistToggleListener implements View.OnClickListener {

    public final SerieDetailsActivity activity;

    public WatchlistToggleListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Series series = activity.series;

        // The id is stored as a string and parsed here, so a non-numeric id throws
        // NumberFormatException.
        if (activity.repository.isSeriesSaved(Integer.parseInt(series.getId()))) {
            u.a.a.c("Removed From Watchlist");
            activity.viewModel.removeFromWatchlist(series);
            // The icon switches to the add image, matching the removed state.
            activity.binding.coverImage.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removed: " + series.getName(), Toast.LENGTH_SHORT).show();
            activity.viewModel.removeFromWatchlist(series);
        } else {
            u.a.a.c("Added To Watchlist");
            SerieDetailViewModel viewModel = activity.viewModel;
            u.a.a.c("Serie Added To Watchlist");
            k.d.o.c.a disposables = viewModel.disposables;
            // The task gets the view model and the series so it can save the series off the click
            // path.
            SerieFavoriteTask task = new SerieFavoriteTask(viewModel, series);
            // Saves the series in the background and keeps the subscription with the view model
            disposables.b(new k.d.o.f.e.a.a(task).d(k.d.o.h.a.b_3).a());
            // The icon and toast change right after the save is subscribed, without waiting for
            // the save to complete.
            activity.binding.coverImage.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Added: " + series.getName(), Toast.LENGTH_SHORT).show();
        }
    }
}
