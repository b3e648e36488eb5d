/*
 * Task whose run passes the Animes entity fixed at construction to removeAnime on the view model's
 * repository, so running it deletes that entity.
 */
package app.viewmodel.actions;

import com.velrenor.data.local.entity.Animes;
import com.velrenor.ui.viewmodels.AnimeViewModel;

public final class AnimeDeleteTask implements k.d.o.e.a {

    public final AnimeViewModel viewModel;
    public final Animes anime;

    public AnimeDeleteTask(AnimeViewModel viewModel, Animes anime) {
        this.viewModel = viewModel;
        this.anime = anime;
    }

    @Override
    public void run() {
        viewModel.repository.removeAnime(anime);
    }
}
