/*
 * Long-click handler for a LatestSeriesAdapter row that shows a toast for the media item, built by
 * a helper from an empty builder and the adapter's context.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class MediaLongClickListener6 implements View.OnLongClickListener {
    public final LatestSeriesAdapter.ViewHolder holder;
    public final Media media;

    @Override
    public final boolean onLongClick(View view) {
        LatestSeriesAdapter.ViewHolder holder = this.holder;
        Media media = this.media;
        Context context = holder.adapter.context;
        TextBuilders.showMediaToast(media, TextBuilders.newBuilderFrom(""), context, 0);
        // Returning false leaves the long click unconsumed, so the view's own long-click handling
        // still runs.
        return false;
    }

    public MediaLongClickListener6(LatestSeriesAdapter.ViewHolder viewHolder, Media media) {
        this.holder = viewHolder;
        this.media = media;
    }
}
