/*
 * Handles a pick in a quality list. which indexes sources, whose items are cast to QualityOption,
 * and index is the media video position, passed on unchanged. The chosen URL goes to the stream
 * chooser when external players are enabled, and otherwise to the built-in player.
 */
package app.movie.details;

import android.content.DialogInterface;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import extractor.model.QualityOption;

public final class SourceDialogClickListener implements DialogInterface.OnClickListener {
    public final MovieDetailsActivity.MovieDetailsSourceHolder holder;
    public final Media media;

    public final int index;

    public final ArrayList sources;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MovieDetailsActivity.MovieDetailsSourceHolder holder = this.holder;
        Media media = this.media;
        int index = this.index;
        ArrayList sources = this.sources;

        // Only a value of 1 selects the external chooser. Any other value, 0 included, plays in
        // the built-in player under the activity's current sourceName.
        if (holder.activity.appConfig.getSettings().getExternalPlayers() == 1) {
            // A which outside sources throws IndexOutOfBoundsException, and an item that is not a
            // QualityOption throws ClassCastException.
            holder.activity.showStreamChooserDialog(media, index, ((QualityOption) sources.get(which)).url);
        } else {
            MovieDetailsActivity activity = holder.activity;
            activity.startPlayerWithSource(media, index, activity.sourceName, ((QualityOption) sources.get(which)).url);
        }
    }

    public SourceDialogClickListener(MovieDetailsActivity.MovieDetailsSourceHolder holder, Media media, int index, ArrayList sources) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.sources = sources;
    }
}
