/*
 * Asks the receiver to skip the ad playing in the current media session with a SKIP_AD message. It
 * then registers the callback with the channel's skip-ad callbacks under the message's request id.
 */
package cast.remote.media;

import java.util.Locale;
import java.util.Objects;

import cast.internal.ChannelException;
import cast.internal.MediaChannel;
import cast.internal.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

// Skip an ad in the current media item
public final class SkipAdRequest extends RemoteMediaClient.RemoteMediaRequest {
    public final RemoteMediaClient client;

    public SkipAdRequest(RemoteMediaClient client2) {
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
            message.put("type", "SKIP_AD");
            message.put("mediaSessionId", mediaChannel.getMediaSessionId());
        } catch (JSONException e) {
            Locale locale = Locale.ROOT;
            mediaChannel.logger.log(String.format(locale, "Error creating SkipAd message: %s", new Object[]{e.getMessage()}));
        }
        mediaChannel.sendMessage(message.toString(), nextRequestId, null);
        mediaChannel.skipAdCallbacks.register(nextRequestId, requestCallback);
    }
}
