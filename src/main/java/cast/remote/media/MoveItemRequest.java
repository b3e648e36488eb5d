/*
 * Moves one queue item to a new index by sending a QUEUE_REORDER message. The message names the
 * item to move and, when one can be found, the item it should be placed before. execute first
 * locates the item's current index and settles invalid or no-op moves locally by setting the
 * result directly. Otherwise it turns the target index into an insertBefore item id, sends the
 * message and registers the callback with the channel's reorder callbacks.
 */
package cast.remote.media;

import cast.internal.ChannelException;
import cast.internal.MediaChannel;
import cast.internal.RequestCallback;
import cast.remote.CastUtils;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.Status;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Reorders an item under the new index
public final class MoveItemRequest extends RemoteMediaClient.RemoteMediaRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;
    public final int itemId;
    public final int newIndex;

    public MoveItemRequest(RemoteMediaClient client, int itemId, int newIndex, JSONObject customData) {
        client.super(false);
        this.client = client;
        this.itemId = itemId;
        this.newIndex = newIndex;
        this.customData = customData;
    }

    @Override
    public final void execute() throws ChannelException {
        RemoteMediaClient remoteMediaClient = this.client;
        int itemId = this.itemId;
        Objects.requireNonNull(remoteMediaClient);
        CastUtils.checkMainThread("Must be called from the main thread.");
        MediaQueue mediaQueue;
        // The queue reference is read under the client's lock, and each queue access follows a
        // main-thread check.
        synchronized (remoteMediaClient.lock) {
            CastUtils.checkMainThread("Must be called from the main thread.");
            mediaQueue = remoteMediaClient.mediaQueue;
        }
        Objects.requireNonNull(mediaQueue);
        CastUtils.checkMainThread("Must be called from the main thread.");
        // The queue's id-to-index map is tried first. -1 means the item is not known there, which
        // triggers a linear scan of the cached MediaStatus queue items. If neither finds it,
        // currentIndex stays -1.
        int currentIndex = mediaQueue.itemIndexes.get(itemId, -1);
        if (currentIndex == -1) {
            int searchIndex = 0;
            MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
            while (true) {
                if (mediaStatus == null || searchIndex >= mediaStatus.getQueueItemCount()) {
                    break;
                } else if (mediaStatus.getQueueItem(searchIndex).getItemId() == itemId) {
                    currentIndex = searchIndex;
                    break;
                } else {
                    searchIndex++;
                }
            }
        }
        int targetIndex = this.newIndex;
        // A negative target fails with status 2001 and an Invalid newIndex message. A target equal
        // to the current index succeeds with status 0. In both cases nothing is sent.
        if (targetIndex < 0) {
            setResult(new StatusOnlyResult(new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", new Object[]{Integer.valueOf(targetIndex)}))));
        } else if (currentIndex == targetIndex) {
            setResult(new StatusOnlyResult(new Status(0, null)));
        } else {
            // insertBefore names the item that will follow the moved one, so a forward move must
            // skip one slot. Example: with ids [10,20,30,40], moving 10 from index 0 to 2 makes
            // targetIndex 3, so insertBefore is 40, giving [20,30,10,40]. Moving 40 from 3 to 1
            // keeps targetIndex 1, so insertBefore is 20, giving [10,40,20,30]. An item that was
            // not found (currentIndex -1) is also incremented.
            if (targetIndex > currentIndex) {
                targetIndex++;
            }
            RemoteMediaClient remoteMediaClient2 = this.client;
            Objects.requireNonNull(remoteMediaClient2);
            CastUtils.checkMainThread("Must be called from the main thread.");
            MediaQueue mediaQueue2;
            synchronized (remoteMediaClient2.lock) {
                CastUtils.checkMainThread("Must be called from the main thread.");
                mediaQueue2 = remoteMediaClient2.mediaQueue;
            }
            Objects.requireNonNull(mediaQueue2);
            CastUtils.checkMainThread("Must be called from the main thread.");
            // 0 stands for no id found at that index. The local queue's id list is tried first,
            // then the cached MediaStatus.
            int itemIdAtIndex = (targetIndex < 0 || targetIndex >= mediaQueue2.itemIds.size()) ? 0 : mediaQueue2.itemIds.get(targetIndex).intValue();
            if (itemIdAtIndex == 0) {
                if (remoteMediaClient2.getMediaStatus() != null) {
                    MediaQueueItem item = remoteMediaClient2.getMediaStatus().getQueueItem(targetIndex);
                    if (item != null) {
                        itemIdAtIndex = item.getItemId();
                    }
                } else {
                    itemIdAtIndex = 0;
                }
            }
            MediaChannel mediaChannel = this.client.channel;
            RequestCallback requestCallback = this.callback;
            int[] itemIds = {this.itemId};
            JSONObject customData = this.customData;
            Objects.requireNonNull(mediaChannel);
            JSONObject message = new JSONObject();
            long nextRequestId = mediaChannel.nextRequestId();
            try {
                message.put("requestId", nextRequestId);
                message.put("type", "QUEUE_REORDER");
                message.put("mediaSessionId", mediaChannel.getMediaSessionId());
                JSONArray itemIdArray = new JSONArray();
                for (int i = 0; i < 1; i++) {
                    itemIdArray.put(i, itemIds[i]);
                }
                message.put("itemIds", itemIdArray);
                // When no item was found at the target index, insertBefore is left out of the
                // message.
                if (itemIdAtIndex != 0) {
                    message.put("insertBefore", itemIdAtIndex);
                }
                if (customData != null) {
                    message.put("customData", customData);
                }
            } catch (JSONException unused) {
            }
            mediaChannel.sendMessage(message.toString(), nextRequestId, null);
            mediaChannel.reorderCallbacks.register(nextRequestId, requestCallback);
        }
    }
}
