/*
 * Holds one Status and returns it from getStatus, giving a RequestResult with no further data.
 */
package cast.remote.media;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements RemoteMediaClient.RequestResult {
    public final Status status;

    public StatusResult(Status status2) {
        status = status2;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
