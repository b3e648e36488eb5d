// Stand-in for Google Cast's request callback (cast.internal.RequestCallback): told when a request is replaced
// by a newer one of its kind or answered by the receiver.
package cast.internal;

public interface RequestCallback {
    void onRequestReplaced(long requestId);

    void onRequestCompleted(long requestId, int statusCode, Object data);
}
