// Stand-in for Glide's Executors (shrunk name c.g.a.u.e_2): a is the main-thread executor.
package c.g.a.u;

import java.util.concurrent.Executor;

import com.bumptech.glide.util.Executors;

public final class e_2 {
    private e_2() {}

    public static final Executor a = Executors.mainThreadExecutor();
}
