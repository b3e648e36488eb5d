// Stand-in for FirebaseRemoteConfig (shrunk name c.q.d.x.b): no server, so no value is ever fetched; a is the
// executor its tasks run on, settings the config settings last set.
package c.q.d.x;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b {
    public final Executor a = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public volatile f_2 settings;

    b() {
    }
}
