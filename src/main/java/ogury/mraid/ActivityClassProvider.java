/*
 * Exposes one getter that returns a Class object, and extends the Marker interface.
 */
package ogury.mraid;

public interface ActivityClassProvider extends Marker {
    public abstract Class<?> getActivityClass();
}
