/*
 * Click handler for an action in an episode dialog. It forwards the handler's owner, the stored
 * episode, link and position to the static
 * LatestEpisodesAdapter.EpisodeListCallback.openStreamChooser, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

public final class ActionDialogClickListener implements View.OnClickListener {
    public final StreamSourceDialogHandler handler;
    public final LatestEpisodes episode;
    public final String link;
    public final int position;
    public final Dialog dialog;

    public ActionDialogClickListener(StreamSourceDialogHandler streamSourceDialogHandler, LatestEpisodes latestEpisodes, String str, int i, Dialog dialog) {
        this.handler = streamSourceDialogHandler;
        this.episode = latestEpisodes;
        this.link = str;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback.openStreamChooser(this.handler.owner, this.episode, this.link, this.position);
        // hide() leaves the Dialog instance intact rather than dismissing it, so the same dialog
        // object can be shown again.
        this.dialog.hide();
    }
}
