/*
 * Inserts queue items by passing the items, the insertBefore value and the optional customData to
 * the channel's queueInsert, together with this request's callback.
 */
package cast.remote.media;

import cast.internal.ChannelException;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public final class QueueInsertRequest extends RemoteMediaClient.RemoteMediaRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;
    public final MediaQueueItem[] items;
    public final int insertBefore;

    public QueueInsertRequest(RemoteMediaClient client, MediaQueueItem[] items, int insertBefore, JSONObject customData) {
        client.super(false);
        this.client = client;
        this.items = items;
        this.insertBefore = insertBefore;
        this.customData = customData;
    }

    @Override
    public final void execute() throws ChannelException {
        // The fourth and fifth arguments are fixed at -1 and -1L for every insert made through
        // this class.
        client.channel.queueInsert(callback, items, insertBefore, -1, -1L, customData);
    }
}
