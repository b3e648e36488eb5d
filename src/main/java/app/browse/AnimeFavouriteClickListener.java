/*
 * Opens the detail screen for a tapped anime row. It asks the repository for the Media with the
 * item's id and subscribes an AnimeDetailsSubscriber, which starts the activity with the result.
 */
package app.browse;

import android.view.View;

import com.velrenor.data.local.entity.Animes;

final /* synthetic */ class AnimeFavouriteClickListener implements android.view.View.OnClickListener {
    private final AnimeHistoryAdapter.AnimeViewHolder arg$1;
    private final Animes arg$2;

    AnimeFavouriteClickListener(AnimeHistoryAdapter.AnimeViewHolder animeViewHolder, Animes animes) {
        this.arg$1 = animeViewHolder;
        this.arg$2 = animes;
    }

    public void onClick(View view) {
        AnimeHistoryAdapter.AnimeViewHolder animeViewHolder = this.arg$1;
        Animes animes = this.arg$2;
        animeViewHolder.adapter.repository.getMedia(animes.getId()).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new AnimeDetailsSubscriber(animeViewHolder));
    }
}
