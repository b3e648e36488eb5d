/*
 * Starts the movie player for the media's first video link with its history entry through
 * startMoviePlayerWithHistory on click, then hides the dialog.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;

import app.data.stream.EpisodeStream;

public final class HistoryMediaPlayListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder.MediaHolder host;
    public final Media media;
    public final History history;

    @Override
    public final void onClick(View view) {
        HistoryAdapter.HistoryViewHolder.MediaHolder host = this.host;
        Media media = this.media;
        History history = this.history;
        Dialog dialog = this.dialog;
        // Only the video at index 0 is used, so the media needs at least one EpisodeStream; any
        // further entries are ignored.
        HistoryAdapter.HistoryViewHolder.startMoviePlayerWithHistory(host.viewHolder, media, 0, history, ((EpisodeStream) media.getVideos().get(0)).getLink());
        // Runs only after the player call returns, so a throw above leaves the dialog on screen.
        dialog.hide();
    }

    public final Dialog dialog;
    public HistoryMediaPlayListener(HistoryAdapter.HistoryViewHolder.MediaHolder host, Media media, History history, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.history = history;
        this.dialog = dialog;
    }
}
