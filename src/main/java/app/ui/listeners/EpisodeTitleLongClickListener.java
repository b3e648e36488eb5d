/*
 * On a long press, shows the media item's title in a short toast, using the context of the adapter
 * that owns the row.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class EpisodeTitleLongClickListener implements View.OnLongClickListener {

    public final MediaListAdapter2.MediaViewHolder parent;
    public final Media media;

    public EpisodeTitleLongClickListener(
            MediaListAdapter2.MediaViewHolder parent,
            Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(parent.adapter.context,
                TextBuilders.newBuilderFrom("").append(media.getTitle()).toString(), Toast.LENGTH_SHORT).show();
        // Returning false reports the long press as not consumed.
        return false;
    }
}
