/*
 * Starts an anime episode source on click through startAnimeEpisodeSource, using the anime, the
 * history entry and the URL of the quality option at the stored index, then hides the dialog.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import content.home.AnimeDetailsResponse;
import extractor.model.QualityOption;
import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

public final class HistoryRemoveActionListener implements View.OnClickListener {
    public final QualitySelectionCallback2 host;
    public final AnimeDetailsResponse anime;
    public final History history;
    public final ArrayList options;
    public final int index;

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback2 host = this.host;
        AnimeDetailsResponse anime = this.anime;
        History history = this.history;
        ArrayList options = this.options;
        int index = this.index;
        Dialog dialog = this.dialog;
        // The view holder comes from the holder inside the QualitySelectionCallback2; index must
        // fall inside options, and that element must be a QualityOption.
        HistoryAdapter.HistoryViewHolder.startAnimeEpisodeSource(host.holder.viewHolder, anime, history, 0, ((QualityOption) options.get(index)).url);
        dialog.hide();
    }

    public final Dialog dialog;
    public HistoryRemoveActionListener(QualitySelectionCallback2 host, AnimeDetailsResponse anime, History history, ArrayList options, int index, Dialog dialog) {
        this.host = host;
        this.anime = anime;
        this.history = history;
        this.options = options;
        this.index = index;
        this.dialog = dialog;
    }
}
