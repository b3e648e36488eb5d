package app.streaming.detail;

import android.view.View;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Stream;

public final class StreamWatchlistListener implements View.OnClickListener {

    public final StreamItemsAdapter.StreamListClickOwner owner;

    public StreamWatchlistListener(StreamItemsAdapter.StreamListClickOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        StreamItemsAdapter adapter = owner.this$0;
        final Stream stream = adapter.stream;

        if (adapter.watchlistStore.isInWatchlist(Integer.parseInt(stream.getId()))) {
            u.a.a.c("Removed From Watchlist");
            owner.this$0.disposables.b(new k.d.o.f.e.a.a(new SaveStreamRunnable(owner, stream)).d(k.d.o.h.a.b_3).a());
            owner.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(owner.this$0.context, stream.getTitle() + " Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            u.a.a.c("Added To Watchlist");
            owner.this$0.disposables.b(new k.d.o.f.e.a.a(new AddStreamRunnable(owner, stream)).d(k.d.o.h.a.b_3).a());
            owner.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(owner.this$0.context, stream.getTitle() + " Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
