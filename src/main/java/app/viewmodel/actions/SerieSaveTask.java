/*
 * Task whose run passes the Series entity fixed at construction to removeSeries on the view
 * model's appRepository, so running it removes that entity.
 */
package app.viewmodel.actions;

import com.velrenor.data.local.entity.Series;
import com.velrenor.ui.viewmodels.SerieDetailViewModel;

public final class SerieSaveTask implements k.d.o.e.a {
    public final SerieDetailViewModel viewModel;
    public final Series serie;

    public SerieSaveTask(SerieDetailViewModel viewModel, Series serie) {
        this.viewModel = viewModel;
        this.serie = serie;
    }

    @Override public void run() {
        viewModel.appRepository.removeSeries(serie);
    }
}
