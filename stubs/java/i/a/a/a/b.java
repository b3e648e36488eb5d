// Stand-in: an RxJava scheduler under its shrunk name (field b). Its one use is an observeOn before the
// stream is moved on to the main thread, so it hands on to RxJava's io scheduler.
package i.a.a.a;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class b {
    public static final Scheduler b = Schedulers.io();

    private b() {
    }
}
