/*
 * Plays the video at index of the first episode through the anime-episode start path, passing the
 * same index and that video's link, then hides the dialog.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;

import content.home.AnimeDetailsResponse;

public final class PlayerChoiceClickListener2 implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder.OptionGroupHolder owner;
    public final AnimeDetailsResponse source;
    public final History history;
    public final int index;
    public final Dialog dialog;

    public PlayerChoiceClickListener2(HistoryAdapter.HistoryViewHolder.OptionGroupHolder owner, AnimeDetailsResponse source, History history, int index, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // index must be a valid position in the first episode's video list. It also tells
        // startAnimeEpisodeSource which video was chosen.
        HistoryAdapter.HistoryViewHolder.startAnimeEpisodeSource(owner.viewHolder, source, history, index,
                source.getEpisodes().get(0).getVideos().get(index).getLink());
        dialog.hide();
    }
}
