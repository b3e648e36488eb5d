/*
 * Single-method supplier that takes no arguments and returns a value of type R.
 */
package ogury.mraid;

public interface Producer<R> {
    R produce();
}
