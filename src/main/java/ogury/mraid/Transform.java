/*
 * One-argument function from P1 to R, used by ValueActionRunnable to deliver a stored value.
 */
package ogury.mraid;

public interface Transform<P1, R> {
    R apply(P1 p1);
}
