package app.streaming.detail;

import com.velrenor.data.local.entity.Stream;

public final class SaveStreamRunnable implements k.d.o.e.a {

    public final StreamItemsAdapter.StreamListClickOwner owner;

    public final Stream stream;

    public SaveStreamRunnable(StreamItemsAdapter.StreamListClickOwner owner, Stream stream) {
        this.owner = owner;
        this.stream = stream;
    }

    @Override
    public final void run() {
        owner.this$0.watchlistStore.removeStream(stream);
    }
}
