// Stand-in: RxJava 3 ObservableFilter under its shrunk name; hands on to Observable.filter.
package k.d.o.f.e.c;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Predicate;

public final class f_2<T> extends k.d.o.b.f_2<T> {
    public f_2(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(Observable.wrap(source).filter(predicate));
    }
}
