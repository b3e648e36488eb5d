/*
 * Asks the receiver for the current media status with a GET_STATUS message. It then registers the
 * callback with the channel's status callbacks under the message's request id. The session id
 * comes from the channel's cached MediaStatus rather than from getMediaSessionId.
 */
package cast.remote.media;

import com.google.android.gms.cast.MediaStatus;

import cast.internal.ChannelException;
import cast.internal.MediaChannel;
import cast.internal.RequestCallback;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

// Requests the current media status
public final class GetStatusRequest extends RemoteMediaClient.RemoteMediaRequest {
    public final RemoteMediaClient client;

    public GetStatusRequest(RemoteMediaClient client2) {
        client2.super(false);
        client = client2;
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
            message.put("type", "GET_STATUS");
            MediaStatus mediaStatus = mediaChannel.mediaStatus;
            // With no status cached yet, mediaSessionId is left out, so a status query can be sent
            // before any media session is known.
            if (mediaStatus != null) {
                message.put("mediaSessionId", mediaStatus.getMediaSessionId());
            }
        } catch (JSONException unused) {
        }
        mediaChannel.sendMessage(message.toString(), nextRequestId, null);
        mediaChannel.statusCallbacks.register(nextRequestId, requestCallback);
    }
}
