/*
 * Click handler that starts playback of a latest-episode entry with a given link through
 * EpisodeDetailsActivity.startPlayer, using the activity held by the StreamSourceLoader, and then
 * hides the dialog that offered the choice.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeDetailsClickListener implements View.OnClickListener {

    public final StreamSourceLoader holder;

    public final LatestEpisodes episode;

    public final String link;

    public final Dialog dialog;

    public EpisodeDetailsClickListener(StreamSourceLoader episodeHolder, LatestEpisodes episodeDetailsItem, String str, Dialog dialog) {
        this.holder = episodeHolder;
        this.episode = episodeDetailsItem;
        this.link = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeDetailsActivity.startPlayer(this.holder.activity, this.episode, this.link);
        // Hidden only after startPlayer returns; hide keeps the dialog object so it can be shown
        // again.
        this.dialog.hide();
    }
}
