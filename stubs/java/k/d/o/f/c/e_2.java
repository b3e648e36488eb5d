// Stand-in: RxJava 3 internal ScalarSupplier under its shrunk name; a real
// io.reactivex.rxjava3.internal.fuseable.ScalarSupplier.
package k.d.o.f.c;

public interface e_2<T> extends io.reactivex.rxjava3.internal.fuseable.ScalarSupplier<T> {
}
