// Stand-in: RxJava 3 Schedulers under its shrunk name; hands on to io.reactivex.rxjava3.schedulers.Schedulers.
package k.d.o.h;

import io.reactivex.rxjava3.schedulers.Schedulers;
import k.d.o.b.i_2;

public final class a {
    /** computation (the debounce in the search screen runs on it) */
    public static final i_2 a_4 = new i_2(Schedulers.computation());
    /** io (network calls and database writes) */
    public static final i_2 b_3 = new i_2(Schedulers.io());
    /** single (its one call site, a Room stream's subscribeOn, would run on any background scheduler) */
    public static final i_2 c = new i_2(Schedulers.single());

    private a() {
    }
}
