/*
 * Starts playback of the first video of the first episode in the details response through the view
 * holder's TV-episode path, passing index 0 and that video's link. The dialog is then hidden.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;

import content.home.AnimeDetailsResponse;

public final class PlayFirstClickListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder.QualityItemHolder owner;
    public final AnimeDetailsResponse source;
    public final History history;
    public final Dialog dialog;

    public PlayFirstClickListener(HistoryAdapter.HistoryViewHolder.QualityItemHolder owner, AnimeDetailsResponse source, History history, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Requires at least one episode with at least one video, because both lists are read at
        // position 0.
        HistoryAdapter.HistoryViewHolder.startTvEpisodeSource(owner.viewHolder, source, history, 0,
                source.getEpisodes().get(0).getVideos().get(0).getLink());
        dialog.hide();
    }
}
