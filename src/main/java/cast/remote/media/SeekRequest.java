/*
 * Seeks to a position within the given queue item by passing the item id, position and optional
 * customData to the channel's seek, along with this request's callback.
 */
package cast.remote.media;

import cast.internal.ChannelException;

import org.json.JSONObject;

public final class SeekRequest extends RemoteMediaClient.RemoteMediaRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;
    public final int itemId;
    public final long position;

    public SeekRequest(RemoteMediaClient client, int itemId, long position, JSONObject customData) {
        client.super(false);
        this.client = client;
        this.itemId = itemId;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public final void execute() throws ChannelException {
        // The remaining seek arguments are fixed at null, 0 and null.
        client.channel.seek(this.callback, itemId, position, null, 0, null, customData);
    }
}
