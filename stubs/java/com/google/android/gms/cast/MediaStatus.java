// Stand-in for Google Cast's media status (com.google.android.gms.cast.MediaStatus): the queue a receiver reports.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

public class MediaStatus {
    public static final int REPEAT_MODE_REPEAT_OFF = 0;

    private final long mediaSessionId;
    private final List<MediaQueueItem> queueItems = new ArrayList<>();
    /**
     * The queue stays empty and the current id stays INVALID_ITEM_ID; Cast fills both from the
     * receiver's status.
     */
    private final int currentItemId = MediaQueueItem.INVALID_ITEM_ID;

    public MediaStatus(long mediaSessionId) {
        this.mediaSessionId = mediaSessionId;
    }

    public long getMediaSessionId() {
        return mediaSessionId;
    }

    public int getQueueItemCount() {
        return queueItems.size();
    }

    // the id of the item the receiver plays
    public int getCurrentItemId() {
        return currentItemId;
    }

    public MediaQueueItem getQueueItem(int index) {
        return index >= 0 && index < queueItems.size() ? queueItems.get(index) : null;
    }
}
