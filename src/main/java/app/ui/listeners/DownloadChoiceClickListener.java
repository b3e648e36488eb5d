package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

/**
 * Plays the extracted link (passed in as the title argument) in the built-in player through the chooser's row, and hides the chooser.
 */
public final class DownloadChoiceClickListener implements View.OnClickListener {
    public final StreamChooserDialog owner;

    public final LatestEpisodes episodes;

    public final String title;

    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        StreamChooserDialog chooser = this.owner;
        LatestEpisodes episode = this.episodes;
        String videoTitle = this.title;
        Dialog shownDialog = this.dialog;
        LatestEpisodesAdapter.EpisodeListCallback.startStream(chooser.qualityPickerHost, episode, videoTitle);
        // hide runs after startDownload returns, so a throwing start leaves the dialog on screen.
        shownDialog.hide();
    }

    public DownloadChoiceClickListener(StreamChooserDialog owner, LatestEpisodes episodes, String title, Dialog dialog) {
        this.owner = owner;
        this.episodes = episodes;
        this.title = title;
        this.dialog = dialog;
    }
}
