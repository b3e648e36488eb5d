/*
 * Click handler that resumes playback from a history entry and then hides its dialog. Everything
 * it needs is captured at construction, so a click only forwards the link, history record, details
 * response and media, together with an activity taken from the StreamLinkCallback.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import content.home.AnimeDetailsResponse;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class ResumeWatchClickListener implements View.OnClickListener {

    public final StreamLinkCallback holder;

    /**
     * Stream link chosen before the listener was built; passed through unchanged.
     */
    public final String link;

    public final History history;

    public final AnimeDetailsResponse episode;

    public final Media media;

    public final Dialog dialog;

    public ResumeWatchClickListener(StreamLinkCallback historyAdapterHolder, String str, History history, AnimeDetailsResponse episode, Media media, Dialog dialog) {
        this.holder = historyAdapterHolder;
        this.link = str;
        this.history = history;
        this.episode = episode;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamLinkCallback historyAdapterHolder = this.holder;
        String str = this.link;
        History history = this.history;
        AnimeDetailsResponse episode = this.episode;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // Everything is handed to SerieDetailsActivity.launchPlayerWithSource through the host's
        // activity.
        SerieDetailsActivity.launchPlayerWithSource(historyAdapterHolder.detailsHost.activity, str, history, episode, media);
        // Hidden only after the launch call returns, so the dialog stays visible if that call
        // throws.
        dialog.hide();
    }
}
