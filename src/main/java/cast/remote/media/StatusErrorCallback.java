/*
 * Reacts to the outcome of a status request. When the Status is not a success, each listener in
 * the owner's channel listener set is told that the request with the stored id failed, along with
 * the status code and a null third argument. A successful status notifies nobody.
 */
package cast.remote.media;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import cast.internal.ListenerSet;
import cast.internal.StatusListener;

import java.util.Iterator;

// Reports a failed status to the channel's status listeners
public final class StatusErrorCallback implements ResultCallback {
    public final RemoteMediaClient.StatusCallbackOwner owner;
    public final long requestId;

    public StatusErrorCallback(RemoteMediaClient.StatusCallbackOwner statusCallbackOwner, long j) {
        owner = statusCallbackOwner;
        requestId = j;
    }

    @Override
    public final void onResult(Result result) {
        // The result must be a Status; any other Result type fails the cast.
        Status status = (Status) result;
        if (!status.isSuccess()) {
            ListenerSet channel = owner.outer.channel;
            long j = requestId;
            int i = status.getStatusCode();
            Iterator<StatusListener> it = channel.listeners.iterator();
            while (it.hasNext()) {
                it.next().onRequestFailed(j, i, null);
            }
        }
    }
}
