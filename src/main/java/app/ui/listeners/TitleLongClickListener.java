/*
 * On long click, shows a short toast with the media's title, using the context of the owning
 * holder's outer adapter.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class TitleLongClickListener implements View.OnLongClickListener {
    public final PinnedMediaAdapter.PinnedMediaViewHolder owner;

    public final Media media;

    @Override
    public final boolean onLongClick(View view) {
        PinnedMediaAdapter.PinnedMediaViewHolder pinnedMediaViewHolder = this.owner;
        Media media = this.media;
        Toast.makeText(pinnedMediaViewHolder.outer.context, TextBuilders.newBuilderFrom("").append(media.getTitle()).toString(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long click unconsumed, as View.OnLongClickListener defines,
        // so the view can go on to treat the gesture as a click.
        return false;
    }

    public TitleLongClickListener(PinnedMediaAdapter.PinnedMediaViewHolder pinnedMediaViewHolder, Media media) {
        this.owner = pinnedMediaViewHolder;
        this.media = media;
    }
}
