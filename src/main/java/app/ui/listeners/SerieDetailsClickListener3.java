/*
 * Opens SerieDetailsActivity for the bound Media when clicked, starting it from the context of the
 * holder's outer object and passing the Media as an extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class SerieDetailsClickListener3 implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder holder;
    public final Media media;

    public SerieDetailsClickListener3(StreamLoader.AnimeDetailsFragmentHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder holder = this.holder;
        Media media = this.media;
        Objects.requireNonNull(holder);
        Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
        // The extra key is "movie" even on this series path, the same key
        // MovieDetailsClickListener6 uses.
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }
}
