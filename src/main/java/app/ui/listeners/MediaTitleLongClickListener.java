/*
 * On long press, shows the media title in a short toast. The text is built through
 * TextBuilders.newBuilderFrom with the title appended.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class MediaTitleLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter2.MediaViewHolder owner;
    public final Media media;

    public MediaTitleLongClickListener(MediaAdapter2.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View v) {
        MediaAdapter2.MediaViewHolder holder = this.owner;
        Media media = this.media;
        Toast.makeText(holder.adapter.context, TextBuilders.newBuilderFrom("").append(media.getTitle()).toString(), Toast.LENGTH_SHORT).show();
        // Returning false marks the long click as not consumed, so other handlers on the view may
        // still react.
        return false;
    }
}
