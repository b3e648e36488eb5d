// Stand-in: Retrofit's RxJava 3 call adapter factory under its shrunk name. Added to a t.z builder,
// it lets t.z return k.d.o.b.f_2 observables for the interface methods that declare them.
package i.a.a.b;

/**
 * This stub is no CallAdapter.Factory; the real factory adapts Retrofit calls.
 */
public final class f_2 {
    private f_2() {
    }

    public static f_2 b() {
        return new f_2();
    }
}
