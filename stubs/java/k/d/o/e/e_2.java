// Stand-in: RxJava 3 Predicate under its shrunk name; a real io.reactivex.rxjava3.functions.Predicate.
package k.d.o.e;

public interface e_2<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
    /**
     * RxJava's Predicate.test declares throws Throwable; this one declares none.
     */
    @Override
    boolean test(T t);
}
