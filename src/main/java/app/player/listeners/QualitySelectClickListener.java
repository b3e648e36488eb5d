/*
 * Row handler that plays the chosen quality in the app: it passes the stored episode, its index
 * and the URL at selectedIndex to the season view holder's playEpisode, then hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

import extractor.model.QualityOption;

import java.util.ArrayList;

public final class QualitySelectClickListener
        implements View.OnClickListener {
    public final DownloadController.SeasonViewHolder.DetailsSourceSelector owner;
    public final Episode source;
    public final int index;
    public final ArrayList<QualityOption> items;
    public final int selectedIndex;
    public final Dialog dialog;

    public QualitySelectClickListener(final DownloadController.SeasonViewHolder.DetailsSourceSelector owner,
                                      final Episode source,
                                      final int index,
                                      final ArrayList<QualityOption> items,
                                      final int selectedIndex,
                                      final Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // selectedIndex must be within items, and index passes through unchanged; with index 2 and
        // selectedIndex 0, playEpisode gets index 2 and the first item's URL.
        this.owner.viewHolder.playEpisode(this.source, this.index, this.items.get(this.selectedIndex).url);
        // The dialog is hidden only after playEpisode returns; if playEpisode throws, the dialog
        // stays up.
        this.dialog.hide();
    }
}
