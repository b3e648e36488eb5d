/*
 * Plays an episode picked in a dialog: hands the episode, its own link and its list position to
 * the callback, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.Objects;

public final class EpisodeSelectListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback presenter;
    public final LatestEpisodes episode;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        LatestEpisodesAdapter.EpisodeListCallback presenter = this.presenter;
        LatestEpisodes episode = this.episode;
        int position = this.position;
        Dialog dialog = this.dialog;

        Objects.requireNonNull(presenter);
        presenter.playEpisode(episode, episode.getLink(), position);
        // hide rather than dismiss, so the same dialog object can be shown again.
        dialog.hide();

    }

    public EpisodeSelectListener(LatestEpisodesAdapter.EpisodeListCallback presenter, LatestEpisodes episode, int position, Dialog dialog) {
        this.presenter = presenter;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }
}
