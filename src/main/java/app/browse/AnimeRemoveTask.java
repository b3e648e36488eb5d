/*
 * Task run by the anime removal chain: it logs the item's name and deletes that Animes entry
 * through the repository's animeDao.
 */
package app.browse;

import app.factory.AnimeRepository;

import com.velrenor.data.local.entity.Animes;

final /* synthetic */ class AnimeRemoveTask implements k.d.o.e.a {
    private final AnimeHistoryAdapter.AnimeViewHolder arg$1;
    private final Animes arg$2;

    AnimeRemoveTask(AnimeHistoryAdapter.AnimeViewHolder animeViewHolder, Animes animes) {
        this.arg$1 = animeViewHolder;
        this.arg$2 = animes;
    }

    public void run() {
        AnimeRepository repository = this.arg$1.adapter.repository;
        Animes animes = this.arg$2;
        // The %s placeholder takes getName(), not the title shown in the dialog.
        u.a.a.c("Removing %s to database", animes.getName());
        repository.animeDao.delete(animes);
    }
}
