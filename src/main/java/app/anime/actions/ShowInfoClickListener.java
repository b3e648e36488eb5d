/*
 * Opens the image viewer for the current media, passing its backdrop path, name and overview to
 * ImageLoader.showImageViewer.
 */
package app.anime.actions;

import android.view.View;

import app.util.ImageLoader;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

public final class ShowInfoClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;

    public final Media media;

    public ShowInfoClickListener(AnimeDetailsActivity animeDetailsActivity,
                                 Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // The viewer gets the backdrop and not the poster, along with the name and overview shown
        // with it.
        ImageLoader.showImageViewer(activity, media.getBackdropPath(), media.getName(), media.getOverview());
    }
}
