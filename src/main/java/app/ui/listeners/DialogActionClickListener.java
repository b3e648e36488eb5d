/*
 * Plays the chosen episode at the chosen quality and position through the owning callback, then
 * hides the dialog that holds the button.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

public final class DialogActionClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    public final LatestEpisodes episode;

    public final String quality;

    public final int position;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback detailsOwner = this.owner;
        LatestEpisodes latestEpisodes = this.episode;
        String quality = this.quality;
        int i = this.position;
        Dialog dialog = this.dialog;
        detailsOwner.playEpisode(latestEpisodes, quality, i);
        // Playback is requested before the hide. Unlike dismiss(), hide() keeps the dialog object
        // alive, so the same dialog can be shown again.
        dialog.hide();
    }

    public DialogActionClickListener(LatestEpisodesAdapter.EpisodeListCallback detailsOwner, LatestEpisodes latestEpisodes, String quality, int i, Dialog dialog) {
        this.owner = detailsOwner;
        this.episode = latestEpisodes;
        this.quality = quality;
        this.position = i;
        this.dialog = dialog;
    }
}
