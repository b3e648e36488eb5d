// Stand-in: RxJava 3 ObservableScalarXMap.ScalarXMapObservable under its shrunk name; hands on to
// io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.
package k.d.o.f.e.c;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;

public final class j_2<T, R> extends k.d.o.b.f_2<R> {
    public j_2(T value, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        super(ObservableScalarXMap.scalarXMap(value, mapper));
    }
}
