/*
 * Click handler for one entry in a quality list. It passes the episode and the URL held by the
 * entry at position to the activity's playInPlayer, then hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeSelectListener implements View.OnClickListener {
    final public EpisodeQualityCallback owner;
    final public LatestEpisodes episode;
    final public ArrayList titles;
    final public int position;
    final public Dialog dialog;

    public EpisodeSelectListener(EpisodeQualityCallback owner, LatestEpisodes episode, ArrayList titles, int position, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.titles = titles;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // List elements are cast to c.m.a.d.a, and their b value is passed on as the stream URL.
        owner.activity.playInPlayer(episode, ((c.m.a.d.a) titles.get(position)).b);
        dialog.hide();
    }
}
