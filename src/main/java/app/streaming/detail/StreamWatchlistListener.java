/*
 * Toggles the carousel adapter's current stream in the watchlist: if the stream is already saved,
 * a removal task is scheduled, and otherwise a save task is. In both cases the button icon and a
 * toast naming the stream are updated at once, without waiting for the task.
 */
package app.streaming.detail;

import android.view.View;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Stream;

public final class StreamWatchlistListener implements View.OnClickListener {

    public final CarouselAdapter.FavoriteViewHolder owner;

    public StreamWatchlistListener(CarouselAdapter.FavoriteViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CarouselAdapter adapter = owner.adapter;
        final Stream stream = adapter.stream;

        // The saved check decides which way the toggle goes; stream.getId() must be a decimal
        // integer string, or parseInt throws NumberFormatException before anything changes.
        if (adapter.favorites.streamDao.isSaved(Integer.parseInt(stream.getId()))) {
            u.a.a.c("Removed From Watchlist");
            // The removal runs SaveStreamRunnable, and the handle is added to the adapter's
            // disposables; the icon change and toast below do not depend on whether the removal
            // succeeds.
            owner.adapter.disposables.b(new k.d.o.f.e.a.a(new SaveStreamRunnable(owner, stream)).d(k.d.o.h.a.b_3).a());
            owner.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(owner.adapter.context, stream.getTitle() + " Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            u.a.a.c("Added To Watchlist");
            owner.adapter.disposables.b(new k.d.o.f.e.a.a(new StreamSaveTask(owner, stream)).d(k.d.o.h.a.b_3).a());
            owner.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(owner.adapter.context, stream.getTitle() + " Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
