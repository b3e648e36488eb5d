// Stand-in for Google Cast's media control channel (cast.internal.MediaChannel): no device is found, so a
// message goes nowhere, no status arrives and no request is ever answered; each tracker keeps the last request
// of its kind.
package cast.internal;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

public class MediaChannel extends ListenerSet {
    public final Logger logger = new Logger("MediaControlChannel");
    public MediaStatus mediaStatus;
    public final RequestTracker statusCallbacks = new RequestTracker();
    public final RequestTracker playCallbacks = new RequestTracker();
    public final RequestTracker pauseCallbacks = new RequestTracker();
    public final RequestTracker skipAdCallbacks = new RequestTracker();
    public final RequestTracker reorderCallbacks = new RequestTracker();
    public final RequestTracker itemIdsCallbacks = new RequestTracker();
    public final RequestTracker getItemsCallbacks = new RequestTracker();
    public final RequestTracker queueInsertCallbacks = new RequestTracker();
    public final RequestTracker queueUpdateCallbacks = new RequestTracker();
    private long lastRequestId;

    public static class RequestTracker {
        public long requestId = -1;
        public RequestCallback callback;

        /**
         * register overwrites the earlier id and callback without calling onRequestReplaced on the
         * callback it replaces.
         */
        public void register(long requestId, RequestCallback callback) {
            this.requestId = requestId;
            this.callback = callback;
        }
    }

    public synchronized long nextRequestId() {
        return ++lastRequestId;
    }

    // no receiver has reported a media session
    public long getMediaSessionId() {
        return mediaStatus == null ? 0 : mediaStatus.getMediaSessionId();
    }

    // no device to send to
    public void sendMessage(String message, long requestId, String destinationId) throws ChannelException {
    }

    /**
     * This stub ignores the items, indexes, time and custom data and sends nothing; Cast's channel
     * sends a queue insert message to the receiver.
     */
    public long queueInsert(RequestCallback callback, MediaQueueItem[] items, int insertBeforeItemId, int currentItemIndex,
                            long currentTime, JSONObject customData) throws ChannelException {
        long requestId = nextRequestId();
        queueInsertCallbacks.register(requestId, callback);
        return requestId;
    }

    public long seek(RequestCallback callback, int itemId, long position, MediaQueueItem[] items, int jump,
                     Integer repeatMode, JSONObject customData) throws ChannelException {
        long requestId = nextRequestId();
        queueUpdateCallbacks.register(requestId, callback);
        return requestId;
    }
}
