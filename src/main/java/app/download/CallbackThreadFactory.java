/*
 * ThreadFactory wrapping each runnable in a plain new Thread with default settings.
 */
package app.download;

import java.util.concurrent.ThreadFactory;

public final class CallbackThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(runnable);
    }
}
