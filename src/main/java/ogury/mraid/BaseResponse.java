/*
 * Abstract base for response types; the byte constructor argument is ignored.
 */
package ogury.mraid;

public abstract class BaseResponse {
    public BaseResponse(byte b) {}
}
