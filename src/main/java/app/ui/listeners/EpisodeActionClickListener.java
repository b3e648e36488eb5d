/*
 * Click listener that forwards a chosen episode and its title to the owning EpisodeListCallback,
 * then hides the dialog that offered the choice.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

public final class EpisodeActionClickListener implements View.OnClickListener{
    public final LatestEpisodesAdapter.EpisodeListCallback owner;
    public final LatestEpisodes episode;

    public final String episodeTitle;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback owner = this.owner;
        LatestEpisodes episode = this.episode;
        String episodeTitle = this.episodeTitle;
        Dialog dialog = this.dialog;
        // The callback runs before the dialog is hidden; hide only makes the dialog invisible,
        // unlike dismiss, so the same dialog object can be shown again later.
        owner.onEpisodeAction(episode, episodeTitle);
        dialog.hide();
    }

    public EpisodeActionClickListener(LatestEpisodesAdapter.EpisodeListCallback owner, LatestEpisodes episode, String episodeTitle, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.episodeTitle = episodeTitle;
        this.dialog = dialog;
    }
}
