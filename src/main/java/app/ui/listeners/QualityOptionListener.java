/*
 * Plays the chosen quality's link: hands the host's inner holder, the media, the quality value and
 * the value from links at index to openPlayer, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class QualityOptionListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder.MediaListHost holder;
    public final Media media;
    public final ArrayList links;
    public final int index;
    public final int quality;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

       StreamLoader.AnimeDetailsFragmentHolder.MediaListHost host = this.holder;
        Media media = this.media;
        ArrayList links = this.links;
        int index = this.index;
        int quality = this.quality;
        Dialog dialog = this.dialog;

        // index must be within links; quality goes as the position argument, where the other listener
        // passes the index.
        StreamLoader.AnimeDetailsFragmentHolder.openPlayer(host.holder, media, quality, ((c.m.a.d.a) links.get(index)).b);

        // Runs only after openPlayer returns, so a throw from the lookup or the call leaves the
        // dialog showing.
        dialog.hide();

    }

    public QualityOptionListener(StreamLoader.AnimeDetailsFragmentHolder.MediaListHost holder, Media media, ArrayList links, int index, int quality, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.links = links;
        this.index = index;
        this.quality = quality;
        this.dialog = dialog;
    }

}
