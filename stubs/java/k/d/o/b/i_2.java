// Stand-in: RxJava 3 Scheduler under its shrunk name; a real io.reactivex.rxjava3.core.Scheduler
// that hands its work on to the served scheduler it wraps.
package k.d.o.b;

import io.reactivex.rxjava3.core.Scheduler;

public final class i_2 extends Scheduler {
    private final Scheduler real;

    public i_2(Scheduler real) {
        this.real = real;
    }

    /**
     * Only createWorker forwards; start, shutdown and now use Scheduler's defaults.
     */
    @Override
    public Worker createWorker() {
        return real.createWorker();
    }
}
