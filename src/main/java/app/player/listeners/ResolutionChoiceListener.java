/*
 * Handles a pick from a list dialog by indexing options with the chosen position. The entry is
 * cast to c.m.a.d.a, and its b goes with the episode to the controller's downloadEpisode. The list
 * order must match the items shown.
 */
package app.player.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode;

public final class ResolutionChoiceListener implements DialogInterface.OnClickListener {

    public final LinkQualityCallback presenter;
    public final Episode episode;
    public final ArrayList options;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        LinkQualityCallback presenter = this.presenter;
        Episode episode = this.episode;
        ArrayList options = this.options;
        presenter.controller.downloadEpisode(episode, ((c.m.a.d.a) options.get(index)).b);
    }

    public ResolutionChoiceListener(LinkQualityCallback presenter, Episode episode, ArrayList options) {
        this.presenter = presenter;
        this.episode = episode;
        this.options = options;
    }
}
