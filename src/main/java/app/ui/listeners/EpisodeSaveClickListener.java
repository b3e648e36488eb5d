/*
 * Click listener that starts a stream for an episode from one entry of a list, picked by position,
 * through the static startStream helper and the owner's presenter, then hides the dialog it came
 * from.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeSaveClickListener implements View.OnClickListener{
    public final QualityChoiceCallback2 owner;
    public final LatestEpisodes episode;

    /**
     * Raw list; each element is cast to c.m.a.d.a when read, so the list must hold that type or
     * onClick throws ClassCastException.
     */
    public final ArrayList videoUrls;

    public final int position;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        QualityChoiceCallback2 owner = this.owner;
        LatestEpisodes episode = this.episode;
        ArrayList videoUrls = this.videoUrls;
        int position = this.position;
        Dialog dialog = this.dialog;
        // position must be a valid index into videoUrls, or get throws before the dialog is
        // hidden.
        LatestEpisodesAdapter.EpisodeListCallback.startStream(owner.presenter, episode, ((c.m.a.d.a) videoUrls.get(position)).b);
        dialog.hide();
    }

    public EpisodeSaveClickListener(QualityChoiceCallback2 owner, LatestEpisodes episode, ArrayList videoUrls, int position, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.videoUrls = videoUrls;
        this.position = position;
        this.dialog = dialog;
    }
}
