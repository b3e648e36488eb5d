/*
 * Long-click listener for MediaListAdapter2 rows that hands a media item, a builder made from an
 * empty string and the adapter's context to showMediaToast.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.velrenor.data.local.entity.Media;

public final class MediaLongClickListener4 implements View.OnLongClickListener{

    public final MediaListAdapter2.MediaViewHolder holder;
    public final Media media;

    @Override
    public final boolean onLongClick(View view) {
        MediaListAdapter2.MediaViewHolder holder = this.holder;
        Media media = this.media;
        Context context = holder.adapter.context;
        app.util.text.TextBuilders.showMediaToast(media, app.util.text.TextBuilders.newBuilderFrom(""), context, 0);
        // Returning false leaves the long press unconsumed, so a click listener on the same view
        // can still fire when the finger lifts.
        return false;
    }

    public MediaLongClickListener4(MediaListAdapter2.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
