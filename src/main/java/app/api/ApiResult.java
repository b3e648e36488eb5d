/*
 * Pairs a status code, SUCCESS or ERROR, with a body and a message; success() leaves the message
 * null, while error() carries both.
 */
package app.api;

public class ApiResult<T> {
    public static final int SUCCESS = 1;
    public static final int ERROR = 2;
    public final int code;
    public final T body;
    public final String message;

    public ApiResult(int code, Object body, String message) {
        this.code = code;
        // The cast is unchecked, so a body of the wrong type only fails later, where it is read as
        // T.
        this.body = (T) body;
        this.message = message;
    }

    public static <T> ApiResult<T> success(T body){
        return new ApiResult<T>(SUCCESS, body, null);
    }

    public static <T> ApiResult<T> error(String message, T body){
        return new ApiResult<T>(ERROR, body, message);
    }
}
