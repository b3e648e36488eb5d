// Stand-in for Google Cast's channel status listener (cast.internal.StatusListener): told of a failed request.
package cast.internal;

public interface StatusListener {
    void onRequestFailed(long requestId, int statusCode, Object data);
}
