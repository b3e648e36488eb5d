/*
 * On click, plays the first video link of the media at the quality fixed at construction, using
 * the fragment holder, and then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

public final class MediaQualityConfirmListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder owner;
    public final Media media;
    public final int quality;
    public final Dialog dialog;

    public MediaQualityConfirmListener(StreamLoader.AnimeDetailsFragmentHolder owner, Media media, int quality, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.quality = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StreamLoader.AnimeDetailsFragmentHolder holder = this.owner;
        Media media = this.media;
        int quality = this.quality;
        Dialog dialog = this.dialog;

        // Always takes the first entry of getVideos(). An empty list would throw here, before the
        // dialog is hidden.
        holder.playStream(media, quality, media.getVideos().get(0).getLink());
        dialog.hide();
    }
}
