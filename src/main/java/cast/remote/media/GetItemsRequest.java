/*
 * Requests the full queue items for a chosen set of item ids with a QUEUE_GET_ITEMS message.
 * execute copies the ids into a JSON array in their given order and sends the message with a fresh
 * request id and the media session id. It then registers the callback with the channel's get-items
 * callbacks under that id.
 */
package cast.remote.media;

import java.util.Objects;

import cast.internal.ChannelException;
import cast.internal.MediaChannel;
import cast.internal.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Loads queue items under the specified ids
public final class GetItemsRequest extends RemoteMediaClient.RemoteMediaRequest {
    public final RemoteMediaClient client;
    public final int[] itemIds;

    public GetItemsRequest(RemoteMediaClient client, int[] itemIds) {
        client.super(true);
        this.client = client;
        this.itemIds = itemIds;
    }

    @Override
    public final void execute() throws ChannelException {
        MediaChannel mediaChannel = this.client.channel;
        RequestCallback requestCallback = this.callback;
        int[] itemIds = this.itemIds;
        Objects.requireNonNull(mediaChannel);
        JSONObject message = new JSONObject();
        long nextRequestId = mediaChannel.nextRequestId();
        try {
            message.put("requestId", nextRequestId);
            message.put("type", "QUEUE_GET_ITEMS");
            message.put("mediaSessionId", mediaChannel.getMediaSessionId());
            JSONArray itemIdArray = new JSONArray();
            // Every id is sent in order, duplicates included. An empty array still sends a
            // message, with an empty itemIds list.
            for (int itemId : itemIds) {
                itemIdArray.put(itemId);
            }
            message.put("itemIds", itemIdArray);
        } catch (JSONException unused) {
        }
        mediaChannel.sendMessage(message.toString(), nextRequestId, null);
        mediaChannel.getItemsCallbacks.register(nextRequestId, requestCallback);
    }
}
