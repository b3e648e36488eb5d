/*
 * Bottom-sheet option that plays a history episode through HistoryViewHolder.startTvEpisode with
 * the url chosen by HistoryLinkExtractor, then hides the sheet.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import content.home.AnimeDetailsResponse;

import com.velrenor.data.local.entity.History;

public final class HistoryPlayerLaunchListener implements View.OnClickListener {
    /**
     * Kept only to reach the extractor's host view holder at click time.
     */
    public final HistoryLinkExtractor linkTask;

    public final AnimeDetailsResponse source;

    public final History history;

    public final int index;

    public final String url;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryAdapter.HistoryViewHolder.startTvEpisode(this.linkTask.host.viewHolder, this.source, this.history, this.index, this.url);
        // hide() is called after playback starts, so the dialog is left undismissed; its close
        // button is the one that dismisses it.
        this.dialog.hide();
    }

    public HistoryPlayerLaunchListener(HistoryLinkExtractor linkTask, AnimeDetailsResponse source, History history, int index, String url, Dialog dialog) {
        this.linkTask = linkTask;
        this.source = source;
        this.history = history;
        this.index = index;
        this.url = url;
        this.dialog = dialog;
    }
}
