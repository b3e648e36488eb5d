/*
 * Fills TrailerPreviewActivity from each Media value in the same order as the two sibling
 * observers, but uses getTitle instead of getName for the playback label and the subtitle. The
 * overview still becomes the title and the first air date the media type.
 */
package app.trailer;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.trailer.TrailerPreviewActivity;

import e.s.e0;

import java.util.Objects;

public final class TrailerPreviewObserver implements e0 {
    public final TrailerPreviewActivity activity;

    @Override
    public final void onChanged(Object it) {
        TrailerPreviewActivity activity = this.activity;
        Media media = (Media) it;
        Objects.requireNonNull(activity);
        // The label passed to playback and to setSubtitle comes from getTitle, not getName.
        activity.playTrailer(media.getPreviewPath(), media.getTitle(), media.getBackdropPath());
        activity.loadThumbnail(media.getPosterPath());
        activity.setSubtitle(media.getTitle());
        activity.setGenres(media.getGenres());
        activity.setTitle(media.getOverview());
        activity.setupPlayButton();
        activity.setupToolbar();
        activity.setMediaType(media.getFirstAirDate());
    }

    public TrailerPreviewObserver(TrailerPreviewActivity activity) {
        this.activity = activity;
    }
}
