/*
 * Long-click handler that shows a short toast with the media item's name, using the context of the
 * adapter reached through the holder's outer field.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MediaTitleLongClickListener3 implements View.OnLongClickListener {
    public final MediaListAdapter3.ViewHolder holder;
    public final Media media;

    public MediaTitleLongClickListener3(MediaListAdapter3.ViewHolder holder, Media media) {
        super();
        this.holder = holder;
        this.media = media;
    }


    @Override
    public final boolean onLongClick(View view) {
        MediaListAdapter3.ViewHolder listHolder = this.holder;
        Media clickedMedia = this.media;
        Toast.makeText(listHolder.outer.context, TextBuilders.newBuilderFrom("").append(clickedMedia.getName()).toString(), Toast.LENGTH_SHORT).show();
        // Returning false reports the long click as not consumed.
        return false;
    }
}
