// Stand-in: RxJava 3 Flowable under its shrunk name; a real io.reactivex.rxjava3.core.Flowable over the
// one it wraps, with the shrunk members the code calls: b(Scheduler) = observeOn, e(Scheduler) = subscribeOn.
package k.d.o.b;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;

import org.reactivestreams.Subscriber;

public class c_2<T> extends Flowable<T> {
    public static final int a_4 = Flowable.bufferSize();

    private final Flowable<T> source;

    public c_2(Flowable<T> source) {
        this.source = source;
    }

    public c_2<T> b(Scheduler scheduler) {
        return new c_2<>(source.observeOn(scheduler));
    }

    public c_2<T> e(Scheduler scheduler) {
        return new c_2<>(source.subscribeOn(scheduler));
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
