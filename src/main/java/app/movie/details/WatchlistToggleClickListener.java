/*
 * Toggles the media in the watchlist from the details screen's bookmark button. The repository
 * decides whether it is already saved. Removal goes through the view model, while adding builds a
 * MovieFavoriteTask and hands the result to the view model's disposables. The icon and a toast
 * change right away.
 */
package app.movie.details;

import android.view.View;
import android.widget.Toast;

import app.viewmodel.actions.MovieFavoriteTask;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.viewmodels.MovieDetailViewModel;

import java.util.Objects;

import timber.log.Timber;

public final class WatchlistToggleClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public final Media media;

    @Override
    public final void onClick(View it) {
        MovieDetailsActivity activity = this.activity;
        Media movie = media;

        // Membership is looked up by the id of activity.media parsed as an int, so a non-numeric
        // id throws NumberFormatException.
        if (activity.mediaRepository.isFavorite(Integer.parseInt(activity.media.getId()))) {
            Timber.i("Removed From Watchlist");
            activity.viewModel.removeFromWatchlist(movie);
            // The icon switches back to the add drawable as soon as removal is requested.
            activity.binding.bookmarkImage.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            Timber.i("Added To Watchlist");
            MovieDetailViewModel viewModel = activity.viewModel;
            Objects.requireNonNull(viewModel);
            Timber.i("Movie Added To Watchlist");
            k.d.o.c.a disposables = viewModel.disposables;
            MovieFavoriteTask task = new MovieFavoriteTask(viewModel, movie);
            disposables.b(new k.d.o.f.e.a.a(task).d(k.d.o.h.a.b_3).a());
            // The filled icon and the toast are set right after the task is handed off, so they
            // reflect the request rather than its outcome.
            activity.binding.bookmarkImage.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }

    public WatchlistToggleClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
}
