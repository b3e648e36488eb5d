/*
 * On long click, passes the media, a builder started from an empty string, the owning holder's
 * outer context and 0 to TextBuilders.showMediaToast.
 */
package app.ui.listeners;

import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class TitleCopyLongClickListener implements View.OnLongClickListener {
    public final PinnedMediaAdapter.PinnedMediaViewHolder owner;

    public final Media media;

    @Override
    public final boolean onLongClick(View view) {
        PinnedMediaAdapter.PinnedMediaViewHolder pinnedMediaViewHolder = this.owner;
        Media media = this.media;
        TextBuilders.showMediaToast(media, TextBuilders.newBuilderFrom(""), pinnedMediaViewHolder.outer.context, 0);
        // Returning false reports the long click as not consumed, so the view may still handle the
        // gesture as a regular click.
        return false;
    }

    public TitleCopyLongClickListener(PinnedMediaAdapter.PinnedMediaViewHolder pinnedMediaViewHolder, Media media) {
        this.owner = pinnedMediaViewHolder;
        this.media = media;
    }
}
