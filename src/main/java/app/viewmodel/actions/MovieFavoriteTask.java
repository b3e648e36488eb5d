/*
 * Task whose run passes the Media entity fixed at construction to addFavoriteMedia on the mediaDao
 * of the view model's repository.
 */
package app.viewmodel.actions;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.viewmodels.MovieDetailViewModel;

public final class MovieFavoriteTask implements k.d.o.e.a {

    public final MovieDetailViewModel viewModel;
    public final Media movie;

    public MovieFavoriteTask(MovieDetailViewModel viewModel, Media movie) {
        this.viewModel = viewModel;
        this.movie = movie;
    }

    @Override
    public void run() {
        viewModel.repository.mediaDao.addFavoriteMedia(movie);
    }
}
