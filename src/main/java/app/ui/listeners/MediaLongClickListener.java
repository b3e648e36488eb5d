/*
 * Shows the media title as a short toast on long press, using the context of the holder's adapter.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter3.MediaViewHolder holder;
    public final Media media;

    @Override
    public final boolean onLongClick(View view) {
        MediaAdapter3.MediaViewHolder holder = this.holder;

        Media media = this.media;

        String prefix = "";

        // The empty prefix yields just the title.
        Toast.makeText(holder.outer.context, TextBuilders.newBuilderFrom(prefix).append(media.getTitle()).toString(), Toast.LENGTH_SHORT).show();

        // Returns false, so the long press is not reported as consumed.
        return false;
    }

    public MediaLongClickListener(MediaAdapter3.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

}
