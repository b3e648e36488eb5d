// Stand-in for a Play services helper (shrunk name c.q.b.e.j.a.dm2): c(executor, task) is Tasks.call, handed
// on to the served play-services-tasks.
package c.q.b.e.j.a;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class dm2 {
    private dm2() {}

    public static <T> Task<T> c(Executor executor, Callable<T> task) {
        return Tasks.call(executor, task);
    }
}
