/*
 * On a long press, hands the media and the owning adapter's context to
 * TextBuilders.showMediaToast, and reports the long click as not consumed.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MediaLongClickListener7 implements View.OnLongClickListener {
    public final MediaListAdapter3.ViewHolder holder;
    public final Media media;

    public MediaLongClickListener7(MediaListAdapter3.ViewHolder viewHolder, Media media) {
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Context contex = this.holder.outer.context;
        TextBuilders.showMediaToast(this.media, TextBuilders.newBuilderFrom(""), contex, 0);
        // Returning false tells Android the long click was not handled here.
        return false;
    }
}
