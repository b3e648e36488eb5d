// Stand-in for Google Cast's channel failure (cast.internal.ChannelException): what a request's execute may throw
// when its message can't go out.
package cast.internal;

public class ChannelException extends Exception {
    public ChannelException(String message) {
        super(message);
    }
}
