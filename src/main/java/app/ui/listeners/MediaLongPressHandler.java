/*
 * Long-click listener for MediaAdapter2 rows that passes the media item, a builder made from an
 * empty string and the adapter's context to showMediaToast.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.velrenor.data.local.entity.Media;

public final class MediaLongPressHandler implements View.OnLongClickListener{
    public final  MediaAdapter2.MediaViewHolder holder;
    public final  Media media;

    @Override
    public final boolean onLongClick(View view) {
        MediaAdapter2.MediaViewHolder holder = this.holder;
        Media media = this.media;
        Context context = holder.adapter.context;
        app.util.text.TextBuilders.showMediaToast(media, app.util.text.TextBuilders.newBuilderFrom(""), context, 0);
        // False means the long press is not consumed, so the view's click listener can still run
        // on release.
        return false;
    }

    public MediaLongPressHandler(MediaAdapter2.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
