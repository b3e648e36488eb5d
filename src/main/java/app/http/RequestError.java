/*
 * Carries the HTTP status in code, or 0 when no response arrived, with the message and cause kept
 * by Exception.
 */
package app.http;

/**
 * Why a request failed: the HTTP status when the server answered, or the cause when it did not.
 */
public class RequestError extends Exception {
    public final int code;

    public RequestError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
