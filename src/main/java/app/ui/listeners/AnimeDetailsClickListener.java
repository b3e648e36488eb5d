/*
 * Opens the anime details screen for one pinned media item when its view is clicked. It starts the
 * activity from the context of the owning view holder's outer adapter.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

public final class AnimeDetailsClickListener implements View.OnClickListener {
    public final PinnedMediaAdapter.PinnedMediaViewHolder owner;

    public final Media media;

    @Override
    public final void onClick(View view) {
        PinnedMediaAdapter.PinnedMediaViewHolder pinnedMediaViewHolder = this.owner;
        Media media = this.media;
        // Fails fast with a NullPointerException if the listener was built without a holder.
        Objects.requireNonNull(pinnedMediaViewHolder);
        Intent intent = new Intent(pinnedMediaViewHolder.outer.context, AnimeDetailsActivity.class);
        // The whole Media object goes under the "movie" key, so Media must be a type that Intent
        // extras accept.
        intent.putExtra("movie", media);
        pinnedMediaViewHolder.outer.context.startActivity(intent);
    }

    public AnimeDetailsClickListener(PinnedMediaAdapter.PinnedMediaViewHolder pinnedMediaViewHolder, Media media) {
        this.owner = pinnedMediaViewHolder;
        this.media = media;
    }
}
