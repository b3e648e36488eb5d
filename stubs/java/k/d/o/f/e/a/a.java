// Stand-in: RxJava 3 CompletableFromAction under its shrunk name; hands on to
// io.reactivex.rxjava3.core.Completable.
package k.d.o.f.e.a;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import k.d.o.b.i_2;

public final class a {
    private final Completable real;

    public a(Action action) {
        this(Completable.fromAction(action));
    }

    private a(Completable real) {
        this.real = real;
    }

    /** subscribeOn */
    public a d(i_2 scheduler) {
        return new a(real.subscribeOn(scheduler));
    }

    /** subscribe() */
    public k.d.o.c.b a() {
        return k.d.o.c.b.wrap(real.subscribe());
    }
}
