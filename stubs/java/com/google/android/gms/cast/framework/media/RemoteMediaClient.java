// Stand-in for Google Cast's remote media client (com.google.android.gms.cast.framework.media.RemoteMediaClient):
// there is no receiver, so it keeps the queue the code loads into it. q, r, s, u are the shrunk
// queueAppendItem, queueInsertAndPlayItem, queueInsertItems and queueLoad.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemoteMediaClient {
    public final Object lock = new Object();
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int nextItemId = 1;
    private int currentItemId;

    private void number(MediaQueueItem item) {
        // Ids count up from 1 locally as items arrive; in Cast the receiver assigns them.
        item.setItemId(nextItemId++);
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).b == itemId) {
                return i;
            }
        }
        return queue.size();
    }

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        synchronized (lock) {
            queue.clear();
            for (MediaQueueItem item : items) {
                number(item);
                queue.add(item);
            }
            // An out-of-range startIndex leaves no current item, where Cast throws
            // IllegalArgumentException; repeatMode and customData are ignored.
            currentItemId = startIndex >= 0 && startIndex < queue.size() ? queue.get(startIndex).b : 0;
        }
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        synchronized (lock) {
            number(item);
            queue.add(item);
        }
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        synchronized (lock) {
            int at = indexOf(insertBeforeItemId);
            for (MediaQueueItem item : items) {
                number(item);
            }
            queue.addAll(at, Arrays.asList(items));
        }
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, insertBeforeItemId, customData);
        currentItemId = item.b;
    }

    public void q(MediaQueueItem item, JSONObject customData) {
        queueAppendItem(item, customData);
    }

    public void r(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        queueInsertAndPlayItem(item, insertBeforeItemId, customData);
    }

    public void s(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        queueInsertItems(items, insertBeforeItemId, customData);
    }

    public void u(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queueLoad(items, startIndex, repeatMode, customData);
    }

    // no receiver reports a status
    public MediaStatus getMediaStatus() {
        return null;
    }
}
