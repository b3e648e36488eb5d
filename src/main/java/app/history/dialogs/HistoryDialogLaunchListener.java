/*
 * Click listener for one entry of a picker dialog. A click starts playback through
 * HistoryViewHolder.startTvEpisodeSource and then hides the dialog.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import content.home.AnimeDetailsResponse;

import com.velrenor.data.local.entity.History;

/**
 * Picker option that plays the link of the stream source at index in episode 0.
 */
public final class HistoryDialogLaunchListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder.SourceHolder host;

    public final AnimeDetailsResponse source;
    public final History history;
    public final int index;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The index picks the video whose link is passed and is also passed itself. An index past
        // the end of episode 0's videos throws IndexOutOfBoundsException.
        HistoryAdapter.HistoryViewHolder.startTvEpisodeSource(this.host.viewHolder, this.source, this.history, this.index,
                this.source.getEpisodes().get(0).getVideos().get(this.index).getLink());
        // hide() leaves the dialog undismissed.
        this.dialog.hide();
    }

    public HistoryDialogLaunchListener(HistoryAdapter.HistoryViewHolder.SourceHolder host, AnimeDetailsResponse source, History history, int index, Dialog dialog) {
        this.host = host;
        this.source = source;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }
}
