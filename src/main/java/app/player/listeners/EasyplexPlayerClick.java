/*
 * Starts playback of one chosen source. On click it takes the item at position from items, reads
 * its b field and passes it, with history, category and media, to
 * SerieDetailsActivity.launchPlayerWithSource on the holder's parent's outer activity. It then
 * hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import content.home.AnimeDetailsResponse;

import java.util.ArrayList;

public final class EasyplexPlayerClick implements View.OnClickListener {
    /** Click listener that plays the chosen source item and hides the dialog */
    public final History history;
    public final ArrayList items;
    public final int position;
    public final SourceListHolder holder;
    public final AnimeDetailsResponse category;
    public final Media media;
    public final Dialog dialog;
    public EasyplexPlayerClick(SourceListHolder holder, ArrayList items, int position, History history, AnimeDetailsResponse category, Media media, Dialog dialog) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.history = history;
        this.category = category;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

                // items is a raw list, so the element is cast here. A wrong element type, or a
                // position outside items, throws before the dialog is hidden.
                SerieDetailsActivity.launchPlayerWithSource( holder.parent.outer,  ((c.m.a.d.a)items.get(position)).b, history, category, media);


                // hide() keeps the dialog instance available for a later show(), unlike dismiss().
                dialog.hide();

    }
}
