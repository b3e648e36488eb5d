/*
 * Opens the series details screen for a pinned Media item when its view is clicked. It starts
 * SerieDetailsActivity from the pinned view holder's outer context, with the item attached as an
 * extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class SerieDetailsFromHomeClickListener implements View.OnClickListener {

    public final PinnedMediaAdapter.PinnedMediaViewHolder pinnedMediaViewHolder;

    public final Media media;

    public SerieDetailsFromHomeClickListener(PinnedMediaAdapter.PinnedMediaViewHolder pinnedMediaViewHolder, Media media) {
        this.pinnedMediaViewHolder = pinnedMediaViewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PinnedMediaAdapter.PinnedMediaViewHolder pinnedMediaViewHolder = this.pinnedMediaViewHolder;
        Media media = this.media;
        // Throws NullPointerException at once if no holder was given, before the intent is built.
        Objects.requireNonNull(pinnedMediaViewHolder);
        Intent intent = new Intent(pinnedMediaViewHolder.outer.context, SerieDetailsActivity.class);
        // The item travels under the "movie" key, even though the target is the series screen.
        intent.putExtra("movie", media);
        pinnedMediaViewHolder.outer.context.startActivity(intent);
    }
}
