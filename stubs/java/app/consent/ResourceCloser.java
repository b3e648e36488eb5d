// Stand-in for Kotlin's closeFinally (shrunk into app.consent): closes the resource, keeping a close failure as
// suppressed when an earlier error is given.
package app.consent;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (IOException e) {
            // With a null cause, Kotlin rethrows, while this drops it.
            if (cause != null) {
                cause.addSuppressed(e);
            }
        }
    }
}
