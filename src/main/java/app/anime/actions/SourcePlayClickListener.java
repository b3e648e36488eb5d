/*
 * Plays a chosen stream in the built-in player. It looks up the QualityOption at position, passes
 * its URL and quality with the episode and its index to the episode holder's playStream, and then
 * hides the dialog.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import extractor.model.QualityOption;
import episodes.Episode;

import java.util.ArrayList;

public final class SourcePlayClickListener implements View.OnClickListener {
    public final QualitySelectionCallback2 holder;

    public final Episode episode;

    /**
     * index is the episode's position, and position is the selected entry in links; the two are
     * separate values.
     */
    public final int index;

    public final ArrayList links;

    public final int position;

    public final Dialog dialog;

    public SourcePlayClickListener(QualitySelectionCallback2 holder,
                                   Episode episode, int index, ArrayList links,
                                   int i, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
        this.links = links;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The holder's inner holder is passed as both target and first argument of playStream.
        holder.holder.playStream(holder.holder, episode, index,
                ((QualityOption) links.get(position)).url, ((QualityOption) links.get(position)).quality);
        dialog.hide();
    }
}
