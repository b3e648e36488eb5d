package app.player.listeners;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.data.media.ExternalIds;

/**
 * Sets the activity's sourceName from the external ids, falling back to the media's own source
 * name.
 */
public class MediaInfoObserver implements k.d.o.b.h_2 {

    public final SerieDetailsActivity activity;
    public final Media media;

    public MediaInfoObserver(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void a(@NotNull k.d.o.c.b d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        ExternalIds it = (ExternalIds) o;
        // A null IMDb id falls back to the media's own IMDb id, the same as the error path.
        if (it.getImdbId() != null) {
            activity.sourceName = it.getImdbId();
        } else {
            activity.sourceName = media.getImdbExternalId();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // On failure the media's own IMDb id is used, so sourceName is set whether the lookup
        // succeeds or fails.
        activity.sourceName = media.getImdbExternalId();
    }
}
