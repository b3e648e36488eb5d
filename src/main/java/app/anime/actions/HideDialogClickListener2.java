/*
 * Plays an episode inside the app from a dialog: it calls playInApp on the episode holder with the
 * stored index and a third argument of 0, then hides the dialog.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

public final class HideDialogClickListener2 implements View.OnClickListener {
    public final DetailActionHandler.EpisodeViewHolder listener;

    public final Episode episode;

    public final int index;

    public final Dialog dialog;

    public HideDialogClickListener2(DetailActionHandler.EpisodeViewHolder listener,
                                    Episode episode, int i, Dialog dialog) {
        this.listener = listener;
        this.episode = episode;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        listener.playInApp(episode, index, 0);
        // hide is used rather than dismiss, so the dialog stays attached and can be shown again.
        dialog.hide();
    }
}
