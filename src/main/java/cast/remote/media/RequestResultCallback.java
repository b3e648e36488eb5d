/*
 * Turns channel callbacks for a request into the result of the RemoteMediaRequest it wraps. A
 * replaced request is completed with a StatusOnlyResult carrying status code 2103. A completed one
 * gets a ResultWithData carrying the reported status code plus any custom data and media error. If
 * a result is already set, setResult throws IllegalStateException, which both methods log instead
 * of propagating.
 */
package cast.remote.media;

import android.util.Log;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import cast.internal.CompletionData;
import cast.internal.RequestCallback;

import java.util.Objects;

public final class RequestResultCallback implements RequestCallback {
    public final RemoteMediaClient.RemoteMediaRequest request;

    public RequestResultCallback(RemoteMediaClient.RemoteMediaRequest remoteMediaRequest, RemoteMediaClient remoteMediaClient) {
        request = remoteMediaRequest;
    }

    @Override
    public final void onRequestReplaced(long j) {
        try {
            BasePendingResult pendingResult = request;
            Status status = new Status(2103, null);
            Objects.requireNonNull(pendingResult);
            pendingResult.setResult(new StatusOnlyResult(status));
        } catch (IllegalStateException e) {
            Log.e("RemoteMediaClient", "Result already set when calling onRequestReplaced", e);
        }
    }

    @Override
    public final void onRequestCompleted(long j, int i, Object obj) {
        CompletionData completionData;
        // Only a CompletionData payload contributes customData and the error. Any other object, or
        // null, leaves both null in the result.
        boolean z = obj instanceof CompletionData;
        MediaError mediaError = null;
        if (z) {
            completionData = (CompletionData) obj;
        } else {
            completionData = null;
        }
        try {
            RemoteMediaClient.ResultWithData resultWithData = new RemoteMediaClient.ResultWithData(new Status(i, null), completionData != null ? completionData.customData : null, completionData != null ? completionData.error : mediaError);
            request.setResult(resultWithData);
        } catch (IllegalStateException e) {
            Log.e("RemoteMediaClient", "Result already set when calling onRequestCompleted", e);
        }
    }
}
