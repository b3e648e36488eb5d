// Stand-in: RxJava 3 Observable under its shrunk name; a real io.reactivex.rxjava3.core.Observable
// that hands on to the source it wraps (build one from any real Observable with f_2.wrap).
package k.d.o.b;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

public class f_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public f_2(ObservableSource<T> source) {
        this.source = source;
    }

    /** Any real Observable (e.g. from Retrofit's Rx call adapter) as this type. */
    public static <T> f_2<T> wrap(ObservableSource<T> source) {
        return source instanceof f_2 ? (f_2<T>) source : new f_2<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribeOn */
    public final f_2<T> g(i_2 scheduler) {
        return new f_2<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public final f_2<T> d(i_2 scheduler) {
        return new f_2<>(observeOn(scheduler));
    }

    /** cache */
    public final f_2<T> c() {
        return new f_2<>(cache());
    }

    /** subscribe(Observer) */
    public final void b(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** subscribe(onNext, onError) */
    public final k.d.o.c.b e(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        k.d.o.f.d.d_2<T> observer = new k.d.o.f.d.d_2<>(onNext, onError, k.d.o.f.b.a.c, k.d.o.f.b.a.d);
        subscribe(observer);
        return observer;
    }
}
