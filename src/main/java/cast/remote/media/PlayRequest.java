/*
 * Starts or resumes playback on the receiver by sending a PLAY message for the current media
 * session. execute fills in a fresh request id, the media session id and any customData, sends the
 * message, then registers the callback with the channel's play callbacks keyed by that request id.
 */
package cast.remote.media;

import java.util.Objects;

import cast.internal.ChannelException;
import cast.internal.MediaChannel;
import cast.internal.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

// Plays the media item
public final class PlayRequest extends RemoteMediaClient.RemoteMediaRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;

    public PlayRequest(RemoteMediaClient client, JSONObject customData) {
        client.super(false);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public final void execute() throws ChannelException {
        MediaChannel mediaChannel = this.client.channel;
        RequestCallback requestCallback = this.callback;
        JSONObject customData = this.customData;
        Objects.requireNonNull(mediaChannel);
        JSONObject message = new JSONObject();
        long nextRequestId = mediaChannel.nextRequestId();
        try {
            message.put("requestId", nextRequestId);
            message.put("type", "PLAY");
            message.put("mediaSessionId", mediaChannel.getMediaSessionId());
            // customData is optional. When it is null, the key is omitted from the message rather
            // than sent as a null value.
            if (customData != null) {
                message.put("customData", customData);
            }
        } catch (JSONException unused) {
        }
        mediaChannel.sendMessage(message.toString(), nextRequestId, null);
        mediaChannel.playCallbacks.register(nextRequestId, requestCallback);
    }
}
