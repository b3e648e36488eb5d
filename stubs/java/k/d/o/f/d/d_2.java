// Stand-in: RxJava 3 internal LambdaObserver under its shrunk name (also the shrunk Observer and
// Disposable); hands on to io.reactivex.rxjava3.internal.observers.LambdaObserver.
package k.d.o.f.d;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import k.d.o.b.h_2;

/**
 * Wraps RxJava's LambdaObserver, but unlike it this class does not implement
 * LambdaConsumerIntrospection, so it has no hasCustomOnError().
 */
public final class d_2<T> implements h_2<T>, k.d.o.c.b {
    private final LambdaObserver<T> real;

    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        real = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
    }

    @Override
    public void a(k.d.o.c.b d) {
        real.onSubscribe(d);
    }

    @Override
    public void onSubscribe(Disposable d) {
        real.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        real.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        real.onError(e);
    }

    @Override
    public void onComplete() {
        real.onComplete();
    }

    @Override
    public void dispose() {
        real.dispose();
    }

    @Override
    public boolean isDisposed() {
        return real.isDisposed();
    }
}
