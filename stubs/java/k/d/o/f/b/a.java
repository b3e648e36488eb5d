// Stand-in: RxJava 3 internal Functions under its shrunk name: the identity function, the empty
// action and the empty consumer.
package k.d.o.f.b;

import k.d.o.e.c_2;
import k.d.o.e.d_2;

public final class a {
    /** identity */
    public static final d_2<Object, Object> a = v -> v;
    /** EMPTY_ACTION */
    public static final k.d.o.e.a c = () -> { };
    /** emptyConsumer */
    public static final c_2<Object> d = v -> { };

    private a() {
    }
}
