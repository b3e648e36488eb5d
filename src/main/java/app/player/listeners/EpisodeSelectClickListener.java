/*
 * Click handler for an episode row that forwards the loader's season view holder, the episode, its
 * list position and its title to SeasonViewHolder.playMedia, then hides the dialog it was opened
 * from.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

public final class EpisodeSelectClickListener implements View.OnClickListener {

    public final DownloadController.SeasonViewHolder.MediaSelectorItemLoader loader;

    public final Episode episode;

    public final int position;

    public final String title;

    public final Dialog dialog;

    public EpisodeSelectClickListener(DownloadController.SeasonViewHolder.MediaSelectorItemLoader mediaSelectorItemLoader, Episode episode, int i, String str, Dialog dialog) {
        this.loader = mediaSelectorItemLoader;
        this.episode = episode;
        this.position = i;
        this.title = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The fourth argument is always 0 for clicks coming through this listener.
        DownloadController.SeasonViewHolder.playMedia(this.loader.seasonViewHolder, this.episode, this.position, 0, this.title);
        this.dialog.hide();
    }
}
