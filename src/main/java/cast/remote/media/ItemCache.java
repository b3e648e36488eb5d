package cast.remote.media;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;

// Caches queue items by item id; ids of evicted entries are recorded in the queue
public final class ItemCache extends LruCache<Integer, MediaQueueItem> {
    public final MediaQueue queue;

    /**
     * The size is a count of entries, because LruCache counts each entry as 1 unless sizeOf is
     * overridden.
     */
    public ItemCache(MediaQueue mediaQueue, int i) {
        super(i);
        queue = mediaQueue;
    }

    @Override
    public final void entryRemoved(boolean evicted, Integer num, MediaQueueItem mediaQueueItem, MediaQueueItem mediaQueueItem2) {
        Integer num2 = num;
        // Only capacity evictions are recorded; explicit removes and replacements are not.
        if (evicted) {
            queue.removedIds.add(num2);
        }
    }
}
