// Stand-in: RxJava 3 Observer under its shrunk name (a(Disposable) is onSubscribe); a real
// io.reactivex.rxjava3.core.Observer, so both shrunk and real sources can call it.
package k.d.o.b;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public interface h_2<T> extends Observer<T> {
    void a(k.d.o.c.b d);

    @Override
    default void onSubscribe(Disposable d) {
        a(k.d.o.c.b.wrap(d));
    }
}
