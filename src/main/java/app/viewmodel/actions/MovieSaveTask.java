/*
 * Task whose run passes the Media entity fixed at construction to removeMedia on the view model's
 * repository, so running it removes that entity.
 */
package app.viewmodel.actions;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.viewmodels.MovieDetailViewModel;

public final class MovieSaveTask implements k.d.o.e.a {

    public final MovieDetailViewModel viewModel;
    public final Media movie;

    public MovieSaveTask(MovieDetailViewModel viewModel, Media movie) {
        this.viewModel = viewModel;
        this.movie = movie;
    }

    @Override
    public void run() {
        viewModel.repository.removeMedia(movie);
    }
}
