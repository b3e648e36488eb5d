/*
 * Click handler for one quality choice. It takes the link of the source at index in the episode's
 * video list, plays it through the view holder's playEpisode with the list position, then hides
 * the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.StreamSource;

public final class QualitySelectListener implements View.OnClickListener {
    final public SeasonsAdapter.SeasonViewHolder owner;
    final public Episode mediaItem;
    final public int position;
    final public int index;
    final public Dialog dialog;

    public QualitySelectListener(SeasonsAdapter.SeasonViewHolder owner, Episode mediaItem, int position, int index, Dialog dialog) {
        this.owner = owner;
        this.mediaItem = mediaItem;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // index has to fall inside getVideos(), and the element is cast to StreamSource before its
        // link is read.
        owner.playEpisode(mediaItem, position, ((StreamSource) mediaItem.getVideos().get(index)).getLink());
        dialog.hide();
    }
}
