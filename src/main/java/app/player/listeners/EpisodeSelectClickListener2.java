/*
 * On click, plays the stored entry in the episode details screen through playInPlayer, passing the
 * entry and its own link, and then hides the dialog the choice was made in. The activity, entry
 * and dialog are all fixed at construction.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

import java.util.Objects;

public final class EpisodeSelectClickListener2 implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public final Dialog dialog;

    public EpisodeSelectClickListener2(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        LatestEpisodes latestEpisodes = this.episode;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(episodeDetailsActivity);
        episodeDetailsActivity.playInPlayer(latestEpisodes, latestEpisodes.getLink());
        // hide, unlike dismiss, keeps the dialog so it can be shown again.
        dialog.hide();
    }
}
