// Stand-in: RxJava 3 ObservableDistinctUntilChanged under its shrunk name; hands on to
// io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged.
package k.d.o.f.e.c;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

/**
 * Unlike RxJava's class, this wrapper has no source() method that returns the upstream.
 */
public final class d_2<T, K> extends k.d.o.b.f_2<T> {
    public d_2(ObservableSource<T> source, Function<? super T, K> keySelector,
            BiPredicate<? super K, ? super K> comparer) {
        super(new ObservableDistinctUntilChanged<>(source, keySelector, comparer));
    }
}
