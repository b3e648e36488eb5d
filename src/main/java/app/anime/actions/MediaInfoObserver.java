/*
 * Receives an external-ids lookup and stores an IMDb id in the activity's mediaName. It prefers
 * the id from the response, and both a null id and an error fall back to the media's own IMDb
 * external id. Subscription and completion need no handling.
 */
package app.anime.actions;

import app.data.media.ExternalIds;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MediaInfoObserver implements k.d.o.b.h_2 {

    public final AnimeDetailsActivity activity;

    public final Media media;

    public MediaInfoObserver(AnimeDetailsActivity animeDetailsActivity,
                             Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public void onError(@NotNull Throwable th) {
        // On failure mediaName still gets a value, so later code reading it is not left without an
        // id.
        activity.mediaName = media.getImdbExternalId();
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // Emitted items are expected to be ExternalIds; any other type throws ClassCastException
        // here.
        ExternalIds externalIds = (ExternalIds) obj;
        if (externalIds.getImdbId() != null) {
            activity.mediaName = externalIds.getImdbId();
        } else {
            activity.mediaName = media.getImdbExternalId();
        }
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {
    }

    @Override
    public void onComplete() {
    }
}
