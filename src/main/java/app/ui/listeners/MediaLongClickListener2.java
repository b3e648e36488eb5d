/*
 * On long press, shows a toast about the row's media, built from an empty text builder and the
 * adapter's context.
 */
package app.ui.listeners;

import android.view.View;

import com.velrenor.data.local.entity.Media;

import app.util.text.TextBuilders;

public final class MediaLongClickListener2 implements View.OnLongClickListener {
    public final MediaAdapter3.MediaViewHolder holder;

    public final Media media;

    @Override
    public final boolean onLongClick(View view) {
        MediaAdapter3.MediaViewHolder viewHolder = this.holder;
        Media media = this.media;
        TextBuilders.showMediaToast(media, TextBuilders.newBuilderFrom(""), viewHolder.outer.context, 0);
        // Returning false reports the long press as not consumed, so the view's other long-click
        // handling can still run.
        return false;
    }

    public MediaLongClickListener2(MediaAdapter3.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
