// Stand-in: RxJava 3 internal ObjectHelper under its shrunk name; hands on to
// io.reactivex.rxjava3.internal.functions.ObjectHelper.
package k.d.o.f.b;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

public final class b {
    /** equalsPredicate */
    public static final BiPredicate<Object, Object> a = ObjectHelper.equalsPredicate();

    private b() {
    }

    /** verifyPositive */
    public static int a(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
