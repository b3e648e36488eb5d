// Stand-in: RxJava 3 ObservableSwitchMap under its shrunk name; hands on to
// io.reactivex.rxjava3.internal.operators.observable.ObservableSwitchMap.
package k.d.o.f.e.c;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSwitchMap;

/**
 * Unlike RxJava's class, this wrapper has no source() method that returns the upstream.
 */
public final class n_2<T, R> extends k.d.o.b.f_2<R> {
    public n_2(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper,
            int bufferSize, boolean delayErrors) {
        super(new ObservableSwitchMap<>(source, mapper, bufferSize, delayErrors));
    }
}
