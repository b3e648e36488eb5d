/*
 * Fills TrailerPreviewActivity from each Media value: it starts the trailer with the preview path,
 * name and backdrop, and loads the poster thumbnail. It then sets the subtitle to the name, the
 * genres, and the title to the overview, prepares the play button and toolbar, and sets the media
 * type from the first air date.
 */
package app.trailer;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.trailer.TrailerPreviewActivity;

import e.s.e0;

import java.util.Objects;

public final class TrailerPreviewCopyObserver implements e0 {
    public final TrailerPreviewActivity activity;

    @Override
    public final void onChanged(Object it) {
        TrailerPreviewActivity activity = this.activity;
        // A value that is not a Media throws ClassCastException here, and a null value fails at
        // the first getter.
        Media media = (Media) it;
        Objects.requireNonNull(activity);
        activity.playTrailer(media.getPreviewPath(), media.getName(), media.getBackdropPath());
        activity.loadThumbnail(media.getPosterPath());
        activity.setSubtitle(media.getName());
        activity.setGenres(media.getGenres());
        activity.setTitle(media.getOverview());
        activity.setupPlayButton();
        activity.setupToolbar();
        activity.setMediaType(media.getFirstAirDate());
    }

    public TrailerPreviewCopyObserver(TrailerPreviewActivity activity) {
        this.activity = activity;
    }
}
