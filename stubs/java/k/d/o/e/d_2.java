// Stand-in: RxJava 3 Function under its shrunk name; a real io.reactivex.rxjava3.functions.Function.
package k.d.o.e;

public interface d_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    /**
     * RxJava's Function.apply declares throws Throwable; this one declares none.
     */
    @Override
    R apply(T t);
}
