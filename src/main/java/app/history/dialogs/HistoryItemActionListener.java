/*
 * Plays the quality option at the stored index when clicked, passing its URL, the anime and the
 * history entry to startTvEpisodeSource on the picker owner's view holder, then hides the dialog.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import content.home.AnimeDetailsResponse;
import extractor.model.QualityOption;
import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

public final class HistoryItemActionListener implements View.OnClickListener {
    public final SimpleQualityPickerCallback host;
    public final AnimeDetailsResponse anime;
    public final History history;
    public final ArrayList options;
    public final int index;

    @Override
    public final void onClick(View view) {
        SimpleQualityPickerCallback host = this.host;
        AnimeDetailsResponse anime = this.anime;
        History history = this.history;
        ArrayList options = this.options;
        int index = this.index;
        Dialog dialog = this.dialog;
        // index must be a valid position in options and that element a QualityOption, or the get
        // or the cast throws before the dialog is hidden.
        HistoryAdapter.HistoryViewHolder.startTvEpisodeSource(host.owner.viewHolder, anime, history, 0, ((QualityOption) options.get(index)).url);
        dialog.hide();
    }

    public final Dialog dialog;
    public HistoryItemActionListener(SimpleQualityPickerCallback host, AnimeDetailsResponse anime, History history, ArrayList options, int index, Dialog dialog) {
        this.host = host;
        this.anime = anime;
        this.history = history;
        this.options = options;
        this.index = index;
        this.dialog = dialog;
    }
}
