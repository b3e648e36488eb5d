/*
 * Task whose run stores the History entity fixed at construction by calling saveHistory on the
 * seriesDao of the view model's repository; the DAO is looked up only when run executes.
 */
package app.viewmodel.actions;

import com.velrenor.data.local.entity.History;
import com.velrenor.ui.viewmodels.MovieDetailViewModel;

public final class MovieHistorySaveTask implements k.d.o.e.a
{
    public final MovieDetailViewModel viewModel;
    public final History history;

    public MovieHistorySaveTask(MovieDetailViewModel viewModel, History history) {
        this.viewModel = viewModel;
        this.history = history;
    }

    @Override
    public void run() {
        viewModel.repository.seriesDao.saveHistory(history);
    }
}
