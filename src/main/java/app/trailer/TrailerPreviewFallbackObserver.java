/*
 * Runs the same steps as TrailerPreviewCopyObserver for each Media value: it plays the preview
 * with the name and backdrop, and loads the poster. It then fills the subtitle, genres and title
 * (from the overview), sets up the play button and toolbar, and passes the first air date as the
 * media type.
 */
package app.trailer;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.trailer.TrailerPreviewActivity;

import e.s.e0;

import java.util.Objects;

public final class TrailerPreviewFallbackObserver implements e0 {
    public final TrailerPreviewActivity activity;

    @Override
    public final void onChanged(Object it) {
        TrailerPreviewActivity activity = this.activity;
        Media media = (Media) it;
        // Fails at once with NullPointerException if the observer was built without an activity.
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

    public TrailerPreviewFallbackObserver(TrailerPreviewActivity activity) {
        this.activity = activity;
    }
}
