// Stand-in: RxJava 3 Consumer under its shrunk name; a real io.reactivex.rxjava3.functions.Consumer.
package k.d.o.e;

public interface c_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    /**
     * RxJava's Consumer.accept declares throws Throwable; this one declares none.
     */
    @Override
    void accept(T t);
}
