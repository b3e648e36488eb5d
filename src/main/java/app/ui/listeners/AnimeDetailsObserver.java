/*
 * For each Media item it receives, starts the anime details activity with that Media under the
 * "movie" key, using the owning callback's outer context. The completion and error callbacks are
 * empty, so neither has any effect here.
 */
package app.ui.listeners;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class AnimeDetailsObserver implements k.d.o.b.h_2 {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // The cast throws ClassCastException for any item that is not a Media.
        Media media = (Media) obj;
        Intent intent = new Intent(this.owner.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        this.owner.outer.context.startActivity(intent);
    }

    public AnimeDetailsObserver(LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost) {
        this.owner = qualityPickerHost;
    }
}
