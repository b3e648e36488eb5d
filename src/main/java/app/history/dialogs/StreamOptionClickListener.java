/*
 * On click, plays one quality option of an anime episode: the URL at position in options goes with
 * index, details and history to the holder's static helper, and then the dialog is hidden.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import content.home.AnimeDetailsResponse;
import extractor.model.QualityOption;

import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final QualitySelectCallback callback;
    public final AnimeDetailsResponse details;
    public final History history;
    /**
     * Passed through unchanged as the helper's integer argument, separate from position, which
     * only selects from options.
     */
    public final int index;
    public final ArrayList options;
    public final int position;
    public final Dialog dialog;

    public StreamOptionClickListener(QualitySelectCallback callback, AnimeDetailsResponse details, History history, int index, ArrayList options, int position, Dialog dialog) {
        this.callback = callback;
        this.details = details;
        this.history = history;
        this.index = index;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter.HistoryViewHolder.startAnimeEpisodeSource(callback.owner.holder, details, history, index,
                ((QualityOption) options.get(position)).url);
        dialog.hide();
    }
}
