/*
 * Click listener that toggles a media item in the watchlist. It first stores a Series built from
 * the media in the shared outer state, then calls prefs.removeFromWatchlist with the numeric id;
 * on true a task built around RefreshRunnable is handed to compositeDisposable, the add icon shows
 * and a "Removed" toast appears, otherwise a task built around SeriesSaveRunnable runs and the
 * in-favorite icon shows.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.local.entity.Series;

public final class WatchlistToggleClickListener2 implements View.OnClickListener {

    public final StreamLoader.AnimeDetailsFragmentHolder owner;
    public final   Media media;

    @Override
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder holder = this.owner;
        Media media = this.media;
        // The id fills both of the first two arguments; getId must also parse as an int below, or
        // Integer.parseInt throws NumberFormatException.
        holder.outer.series = new Series(media.getId(),
                media.getId(), media.z(), media.v());
        if (holder.outer.prefs.removeFromWatchlist(Integer.parseInt(media.getId()))) {
            u.a.a.c("Removed From Watchlist");
            holder.outer.compositeDisposable.b(new k.d.o.f.e.a.a(new RefreshRunnable(holder)).d(k.d.o.h.a.b_3).a());
            holder.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(holder.outer.context, "Removed From Watchlist",
                    Toast.LENGTH_SHORT).show();
        } else {
            u.a.a.c("Added To Watchlist");
            holder.outer.compositeDisposable.b(new k.d.o.f.e.a.a(new SeriesSaveRunnable(holder)).d(k.d.o.h.a.b_3).a());
            holder.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(holder.outer.context, "Added To Watchlist",
                    Toast.LENGTH_SHORT).show();
        }

    }

    public WatchlistToggleClickListener2(StreamLoader.AnimeDetailsFragmentHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
}
