/*
 * Toggles the activity's anime between saved and not saved. The repository gives the current state
 * by numeric id, then the matching delete or save task is queued on the view model's disposables.
 * The favorite icon and a toast switch at once, and removing also calls removeAnime on the movie
 * detail view model.
 */
package app.anime.actions;

import android.view.View;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Animes;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.viewmodels.AnimeViewModel;

import app.viewmodel.actions.AnimeDeleteTask;
import app.viewmodel.actions.AnimeSaveTask;

public final class WatchlistToggleListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;

    public WatchlistToggleListener(final AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity activity = this.activity;
        Animes anime = activity.animeEntity;
        // anime.getId() must be a decimal integer string, or parseInt throws
        // NumberFormatException.
        if (activity.repository.isAnimeSaved(Integer.parseInt(anime.getId()))) {
            u.a.a.c("Removed From Watchlist");
            AnimeViewModel viewModel = activity.animeViewModel;
            u.a.a.c("Anime Removed From Watchlist");
            k.d.o.c.a disposables = viewModel.disposables;
            AnimeDeleteTask deleteTask = new AnimeDeleteTask(viewModel, anime);
            // The delete task is registered with the view model's disposables; the icon
            // and toast below are set right after.
            disposables.b(new k.d.o.f.e.a.a(deleteTask).d(k.d.o.h.a.b_3).a());
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removed: " + anime.getName(), Toast.LENGTH_SHORT).show();
            activity.movieDetailViewModel.removeAnime(anime);
        } else {
            u.a.a.c("Added To Watchlist");
            AnimeViewModel viewModel = activity.animeViewModel;
            u.a.a.c("Anime Added To Watchlist");
            k.d.o.c.a disposables = viewModel.disposables;
            AnimeSaveTask saveTask = new AnimeSaveTask(viewModel, anime);
            disposables.b(new k.d.o.f.e.a.a(saveTask).d(k.d.o.h.a.b_3).a());
            // The icon changes without waiting for the save task, so it shows the request, not a
            // confirmed write.
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Added: " + anime.getName(), Toast.LENGTH_SHORT).show();
        }
    }
}
