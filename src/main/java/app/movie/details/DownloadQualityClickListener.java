/*
 * Handles a click on one quality entry. It starts the player for the media at that quality, using
 * the activity's current sourceName and the given label, then hides the chooser dialog.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class DownloadQualityClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final int quality;
    public final String label;
    public final Dialog dialog;

    public DownloadQualityClickListener(MovieDetailsActivity activity, Media media, int quality, String label, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.quality = quality;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        int quality = this.quality;
        String label = this.label;
        Dialog dialog = this.dialog;
        // sourceName is read from the activity at click time, not captured at construction, so it
        // reflects whatever source was set last.
        activity.startPlayerWithSource(media, quality, activity.sourceName, label);
        // hide() keeps the dialog instance for reuse, unlike the dismiss() calls used by the other
        // listeners here.
        dialog.hide();
    }
}
