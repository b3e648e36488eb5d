/*
 * Implemented by callers of HttpRequest.getAsString, which invokes these methods on the main
 * thread.
 */
package app.http;

/**
 * Receives the outcome of a request on the main thread.
 */
public interface ResponseCallback {
    void onResponse(String response);

    void onFailure(RequestError error);
}
