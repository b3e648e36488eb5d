// Stand-in: RxJava 3 ObservableEmpty under its shrunk name; hands on to Observable.empty.
package k.d.o.f.e.c;

import io.reactivex.rxjava3.core.Observable;

public final class e_2 extends k.d.o.b.f_2<Object> {
    /** INSTANCE */
    public static final e_2 a = new e_2();

    private e_2() {
        super(Observable.empty());
    }
}
