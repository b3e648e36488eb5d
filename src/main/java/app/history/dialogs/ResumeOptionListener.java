/*
 * On click, resumes a history entry: it passes the episode details, the history and a stream link
 * taken from the details to the holder's static anime-episode helper, then hides the dialog.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;

import com.velrenor.data.local.entity.History;

public final class ResumeOptionListener implements View.OnClickListener {
    public final StreamResolverCallback presenter;
    public final AnimeDetailsResponse details;
    public final History history;
    public final Dialog dialog;

    public ResumeOptionListener(StreamResolverCallback presenter, AnimeDetailsResponse details, History history, Dialog dialog) {
        this.presenter = presenter;
        this.details = details;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Plays the first video of the first episode
        HistoryAdapter.HistoryViewHolder.startAnimeEpisode(presenter.holder.holder, details, history, 0,
                ((StreamSource) ((Episode) details.getEpisodes().get(0)).getVideos().get(0)).getLink());
        dialog.hide();
    }
}
