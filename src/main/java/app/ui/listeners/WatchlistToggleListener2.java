/*
 * Toggles a media item in the anime watchlist on click. It builds an Animes record from the item,
 * stores it on the shared outer object and checks the repository for the id. It then schedules
 * either RemoveFromWatchlistAction or AddToWatchlistAction through the outer composite disposable.
 * The favourite icon and a toast are updated in the same click.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Animes;
import com.velrenor.data.local.entity.Media;

public final class WatchlistToggleListener2 implements View.OnClickListener {

    public final StreamLoader.AnimeDetailsFragmentHolder parent;
    public final Media media;

    public WatchlistToggleListener2(
            StreamLoader.AnimeDetailsFragmentHolder parent,
            Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // This is set before the saved check and before either action is created, so the record on
        // the outer object belongs to this item at that point.
        parent.outer.anime = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
        // The id is a string parsed as an int, so a non-numeric id throws NumberFormatException
        // here.
        if (parent.outer.mediaRepository.isAnimeSaved(Integer.parseInt(media.getId()))) {
            u.a.a.c("Removed From Watchlist");
            k.d.o.c.a disposables = parent.outer.compositeDisposable;
            RemoveFromWatchlistAction removeAction = new RemoveFromWatchlistAction(parent);
            disposables.b(new k.d.o.f.e.a.a(removeAction).d(k.d.o.h.a.b_3).a());
            parent.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(parent.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            u.a.a.c("Added To Watchlist");
            k.d.o.c.a disposables = parent.outer.compositeDisposable;
            AddToWatchlistAction addAction = new AddToWatchlistAction(parent);
            disposables.b(new k.d.o.f.e.a.a(addAction).d(k.d.o.h.a.b_3).a());
            parent.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(parent.outer.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
