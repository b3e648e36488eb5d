package e.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.arch.core.executor.ArchTaskExecutor (shrunk name e.c.a.a.a): its main
 * thread (b) and IO (c) executors, the served ones.
 */
public final class a {
    public static final Executor b = ArchTaskExecutor.getMainThreadExecutor();
    public static final Executor c = ArchTaskExecutor.getIOThreadExecutor();

    private a() {
    }
}
