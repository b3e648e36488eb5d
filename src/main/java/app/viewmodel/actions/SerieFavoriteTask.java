/*
 * Task whose run passes the Series entity fixed at construction to addFavoriteSerie on the
 * episodeDao of the view model's appRepository.
 */
package app.viewmodel.actions;

import com.velrenor.data.local.entity.Series;
import com.velrenor.ui.viewmodels.SerieDetailViewModel;

public final class SerieFavoriteTask implements k.d.o.e.a {

    public final SerieDetailViewModel viewModel;
    public final Series serie;

    public SerieFavoriteTask(SerieDetailViewModel viewModel, Series serie) {
        this.viewModel = viewModel;
        this.serie = serie;
    }

    @Override
    public void run() {
        viewModel.appRepository.episodeDao.addFavoriteSerie(serie);
    }
}
