/*
 * Shared executors held in static fields; the background pool is created on first request and
 * reused afterwards.
 */
package app.download;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorProvider {

  public static final Executor directExecutor = new DirectExecutor();

  public static volatile Executor backgroundExecutor;
  public static volatile Executor ioExecutor;
  public static volatile Executor serialExecutor;

  public static Executor getBackgroundExecutor() {
    // Double-checked locking: the volatile field publishes the pool only once it is fully
    // configured, and the inner check stops two callers from creating two pools.
    if (backgroundExecutor == null) {
      synchronized (ExecutorProvider.class) {
        if (backgroundExecutor == null) {
          // With an unbounded queue the pool never grows past 4 threads, so extra tasks wait; idle
          // threads exit after 30 ms because core timeout is allowed.
          ThreadPoolExecutor backgroundExecutor =
              new ThreadPoolExecutor(4, 4, 30, TimeUnit.MILLISECONDS,
                  new LinkedBlockingQueue<>(),
                  new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable runnable) {
                      return new Thread(runnable);
                    }
                  });
          backgroundExecutor.allowCoreThreadTimeOut(true);
          ExecutorProvider.backgroundExecutor = backgroundExecutor;
        }
      }
    }

    return backgroundExecutor;
  }
}
