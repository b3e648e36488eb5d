package cast.remote.media;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

// Handles the result of a queue item fetch and schedules the next fetch while item ids are pending
public final class QueueFetchCallback implements ResultCallback {
    public final MediaQueue queue;

    public QueueFetchCallback(MediaQueue mediaQueue) {
        queue = mediaQueue;
    }

    @Override
    public final void onResult(Result result) {
        MediaQueue mediaQueue = this.queue;
        // The cast assumes a RequestResult; any other Result type throws ClassCastException.
        RemoteMediaClient.RequestResult requestResult = (RemoteMediaClient.RequestResult) result;
        Objects.requireNonNull(mediaQueue);
        Status status = requestResult.getStatus();
        int statusCode = status.getStatusCode();
        // A failure is only logged, so pending ids still get another fetch after the delay below.
        if (statusCode != 0) {
            Object[] args = new Object[2];
            args[0] = Integer.valueOf(statusCode);
            args[1] = status.getStatusMessage();
            mediaQueue.logger.log(String.format("Error fetching queue items, statusCode=%s, statusMessage=%s", args));
        }
        // the fetch is finished; schedule the next one while item ids are still pending
        mediaQueue.pendingRequest = null;
        if (!mediaQueue.pendingItemIds.isEmpty()) {
            // Removing first keeps at most one fetch scheduled, 500 ms after the last result.
            mediaQueue.handler.removeCallbacks(mediaQueue.fetchRunnable);
            mediaQueue.handler.postDelayed(mediaQueue.fetchRunnable, 500);
        }
    }
}
