/*
 * Click listener that hands an episode, title and position to the static openStreamChooser helper,
 * using the holder of its StreamLoadCallback owner, and then hides the source dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

public  final class EpisodeSelectListener2 implements View.OnClickListener{
    public final StreamLoadCallback owner;
    public final LatestEpisodes episode;

    public final String title;

    public final int position;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StreamLoadCallback owner = this.owner;
        LatestEpisodes episode = this.episode;
        String title = this.title;
        int position = this.position;
        Dialog dialog = this.dialog;
        // The position captured at construction is passed through unchanged; the dialog is hidden
        // only after the helper returns, so an exception thrown there leaves it on screen.
        LatestEpisodesAdapter.EpisodeListCallback.openStreamChooser(owner.holder, episode, title, position);
        dialog.hide();
    }

    public EpisodeSelectListener2(StreamLoadCallback owner, LatestEpisodes episode, String title, int position, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.title = title;
        this.position = position;
        this.dialog = dialog;
    }
}
