// Stand-in: RxJava 3 ObservableDebounceTimed under its shrunk name; hands on to Observable.debounce.
package k.d.o.f.e.c;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import java.util.concurrent.TimeUnit;
import k.d.o.b.i_2;

public final class c_2<T> extends k.d.o.b.f_2<T> {
    public c_2(ObservableSource<T> source, long timeout, TimeUnit unit, i_2 scheduler) {
        super(Observable.wrap(source).debounce(timeout, unit, scheduler));
    }
}
