/*
 * Plays the first entry of links for a media item, passing index as openPlayer's position
 * argument, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class QualitySelectListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder.MediaListHost holder;
    public final Media media;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        StreamLoader.AnimeDetailsFragmentHolder.MediaListHost host = this.holder;
        Media media = this.media;
        ArrayList links = this.links;
        int index = this.index;
        Dialog dialog = this.dialog;

        // Always reads links.get(0) whatever index is, so links must hold at least one entry or
        // this throws IndexOutOfBoundsException.
        StreamLoader.AnimeDetailsFragmentHolder.openPlayer(host.holder, media, index, ((c.m.a.d.a) links.get(0)).b);

        dialog.hide();

    }

    public QualitySelectListener(StreamLoader.AnimeDetailsFragmentHolder.MediaListHost holder, Media media, ArrayList links, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }

}
