/*
 * Takes a choice from a dialog list and starts the movie player with the media, its history entry
 * and the URL of the chosen quality option.
 */
package app.history.dialogs;

import android.content.DialogInterface;

import extractor.model.QualityOption;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class HistoryPlayerChooserListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback host;
    public final Media media;
    public final History history;
    public final ArrayList options;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback host = this.host;
        Media media = this.media;
        History history = this.history;
        ArrayList options = this.options;
        // which is used directly as an index into options, so the dialog's rows must be in the
        // same order as options; this listener does not dismiss the dialog itself.
        HistoryAdapter.HistoryViewHolder.startMoviePlayerWithHistory(host.host.viewHolder, media, 0, history, ((QualityOption) options.get(which)).url);
    }

    public HistoryPlayerChooserListener(QualitySelectionCallback host, Media media, History history, ArrayList options) {
        this.host = host;
        this.media = media;
        this.history = history;
        this.options = options;
    }
}
