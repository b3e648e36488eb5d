/*
 * Toggles a Media on the watchlist. If the watchlist reports its id, a WatchlistAddTask is wrapped
 * and handed to compositeDisposable, and the icon switches to the add drawable. Otherwise a
 * SaveMediaRunnable is handed over the same way, and the icon switches to the favorite drawable.
 * Each branch also shows a matching short toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

public final class WatchlistToggleClickListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder owner;

    public final Media media;

    @Override
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder animeDetailsFragmentHolder = this.owner;
        Media media = this.media;
        // The id string must parse as an int; a non-numeric id throws NumberFormatException before
        // anything changes.
        if (animeDetailsFragmentHolder.outer.watchlist.hasMedia(Integer.parseInt(media.getId()))) {
            u.a.a.c("Removed From Watchlist");
            animeDetailsFragmentHolder.outer.compositeDisposable.b(new k.d.o.f.e.a.a(new WatchlistAddTask(animeDetailsFragmentHolder, media)).d(k.d.o.h.a.b_3).a());
            animeDetailsFragmentHolder.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(animeDetailsFragmentHolder.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            // The early return keeps the add branch from running after a removal.
            return;
        }
        u.a.a.c("Added To Watchlist");
        animeDetailsFragmentHolder.outer.compositeDisposable.b(new k.d.o.f.e.a.a(new SaveMediaRunnable(animeDetailsFragmentHolder, media)).d(k.d.o.h.a.b_3).a());
        animeDetailsFragmentHolder.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
        Toast.makeText(animeDetailsFragmentHolder.outer.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    public WatchlistToggleClickListener(StreamLoader.AnimeDetailsFragmentHolder animeDetailsFragmentHolder, Media media) {
        this.owner = animeDetailsFragmentHolder;
        this.media = media;
    }
}
