// Stand-in: RxJava 3 CompositeDisposable under its shrunk name; hands on to
// io.reactivex.rxjava3.disposables.CompositeDisposable.
package k.d.o.c;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class a {
    private final CompositeDisposable real = new CompositeDisposable();

    /** add */
    public boolean b(Disposable d) {
        return real.add(d);
    }

    /** clear */
    public void d() {
        real.clear();
    }
}
