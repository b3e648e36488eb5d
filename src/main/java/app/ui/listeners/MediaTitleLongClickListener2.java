/*
 * On a long press of a top-list row, shows the media item's title in a short toast, using the
 * context of the owning TopMediaAdapter.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MediaTitleLongClickListener2 implements View.OnLongClickListener {

    public final TopMediaAdapter.TopMediaViewHolder parent;
    public final Media media;

    public MediaTitleLongClickListener2(
            TopMediaAdapter.TopMediaViewHolder parent,
            Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(parent.outer.context,
                TextBuilders.newBuilderFrom("").append(media.getTitle()).toString(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press marked as not consumed.
        return false;
    }
}
