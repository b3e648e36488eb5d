/*
 * Click handler for one choice in a dialog. It plays the stored episode through the season view
 * holder's static playMedia, using the stored quality, position and URL, then hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

public final class DialogActionClickListener implements View.OnClickListener {
    public final StreamExtractorTask owner;
    public final Episode media;
    public final int quality;
    public final int position;
    public final String url;
    public final Dialog dialog;

    public DialogActionClickListener(StreamExtractorTask owner, Episode media, int quality, int position, String url, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.quality = quality;
        this.position = position;
        this.url = url;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        // The extractor task's own owner field is what playMedia gets as its first argument.
        SeasonsAdapter.SeasonViewHolder.playMedia(owner.owner, media, quality, position, url);
        dialog.hide();
    }
}
