/*
 * Task whose run hands the Animes entity fixed at construction to saveAnime on the animeDao held
 * by the view model's repository.
 */
package app.viewmodel.actions;

import com.velrenor.data.local.entity.Animes;
import com.velrenor.ui.viewmodels.AnimeViewModel;

public final class AnimeSaveTask implements k.d.o.e.a {

    public final AnimeViewModel viewModel;
    public final Animes anime;

    public AnimeSaveTask(AnimeViewModel viewModel, Animes anime) {
        this.viewModel = viewModel;
        this.anime = anime;
    }

    @Override public void run() {
        viewModel.repository.animeDao.saveAnime(anime);
    }
}
