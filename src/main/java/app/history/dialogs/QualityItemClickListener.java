/*
 * Starts the TV-episode path with a link from a picked quality entry. position selects the entry
 * in sources, while index is the video index and is passed through unchanged. The dialog is hidden
 * after the call.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

import content.home.AnimeDetailsResponse;

public final class QualityItemClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 owner;
    public final AnimeDetailsResponse source;
    public final History history;
    public final int index;
    public final ArrayList sources;
    public final int position;
    public final Dialog dialog;

    public QualityItemClickListener(QualityPickerCallback2 owner, AnimeDetailsResponse source, History history, int index, ArrayList sources, int position, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.index = index;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The entry is cast from the raw list, and its b field is the link: for position 2, the
        // third entry's link is used.
        HistoryAdapter.HistoryViewHolder.startTvEpisodeSource(owner.owner.viewHolder, source, history, index,
                ((c.m.a.d.a) sources.get(position)).b);
        dialog.hide();
    }
}
