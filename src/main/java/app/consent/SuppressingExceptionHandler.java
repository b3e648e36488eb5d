/*
 * Records the exception on the cause through Throwable.addSuppressed.
 */
package app.consent;

public class SuppressingExceptionHandler extends ExceptionHandler {
    @Override
    public final void suppress(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
