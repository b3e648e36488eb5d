// Stand-in: RxAndroid 3 AndroidSchedulers under its shrunk name; hands on to
// io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.
package k.d.o.a.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import k.d.o.b.i_2;

public final class b {
    private static final i_2 MAIN = new i_2(AndroidSchedulers.mainThread());

    private b() {
    }

    /** mainThread */
    public static i_2 a() {
        return MAIN;
    }
}
