/*
 * For each Media item it receives, starts the series details activity with that Media under the
 * "movie" key, using the owning callback's outer context. The completion and error callbacks are
 * empty, so neither has any effect.
 */
package app.ui.listeners;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class SerieDetailsObserver implements k.d.o.b.h_2 {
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
        // Any item that is not a Media makes this cast throw ClassCastException.
        Media media = (Media) obj;
        Intent intent = new Intent(this.owner.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.owner.outer.context.startActivity(intent);
    }

    public SerieDetailsObserver(LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost) {
        this.owner = qualityPickerHost;
    }
}
