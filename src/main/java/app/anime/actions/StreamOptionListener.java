/*
 * Click handler that calls the view holder's playInApp with the episode, its index and the option
 * fixed at construction, then hides the dialog.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

public final class StreamOptionListener implements View.OnClickListener {
    public final DetailActionHandler.EpisodeViewHolder owner;
    public final Episode source;
    public final int index;
    public final int option;
    public final Dialog dialog;

    public StreamOptionListener(final DetailActionHandler.EpisodeViewHolder owner, final Episode source, final int index, final int option, final Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailActionHandler.EpisodeViewHolder owner = this.owner;
        Episode source = this.source;
        int index = this.index;
        int option = this.option;
        Dialog dialog = this.dialog;
        owner.playInApp(source, index, option);
        // The dialog is hidden only after playInApp returns, so it stays visible if that call
        // throws.
        dialog.hide();
    }
}
