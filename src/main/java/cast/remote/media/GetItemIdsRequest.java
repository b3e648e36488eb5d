/*
 * Asks the receiver for the ids of every item in the media queue by sending a QUEUE_GET_ITEM_IDS
 * message over the client's media channel. execute builds the message with a fresh request id and
 * the current media session id. It sends the message, then registers the request's callback with
 * the channel's item-id callbacks under that same id.
 */
package cast.remote.media;

import java.util.Objects;

import cast.internal.ChannelException;
import cast.internal.MediaChannel;
import cast.internal.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

// Loads all item ids for the queue
public final class GetItemIdsRequest extends RemoteMediaClient.RemoteMediaRequest {
    public final RemoteMediaClient client;

    public GetItemIdsRequest(RemoteMediaClient client) {
        // RemoteMediaRequest is an inner class of RemoteMediaClient, so the qualified super call
        // binds the new request to this client as its enclosing instance.
        client.super(true);
        this.client = client;
    }

    @Override
    public final void execute() throws ChannelException {
        MediaChannel mediaChannel = this.client.channel;
        RequestCallback requestCallback = this.callback;
        Objects.requireNonNull(mediaChannel);
        JSONObject message = new JSONObject();
        long nextRequestId = mediaChannel.nextRequestId();
        try {
            message.put("requestId", nextRequestId);
            message.put("type", "QUEUE_GET_ITEM_IDS");
            message.put("mediaSessionId", mediaChannel.getMediaSessionId());
        } catch (JSONException unused) {
        }
        mediaChannel.sendMessage(message.toString(), nextRequestId, null);
        mediaChannel.itemIdsCallbacks.register(nextRequestId, requestCallback);
    }
}
