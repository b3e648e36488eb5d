// Stand-in: RxJava 3 Action under its shrunk name; a real io.reactivex.rxjava3.functions.Action.
package k.d.o.e;

public interface a extends io.reactivex.rxjava3.functions.Action {
    /**
     * RxJava's Action.run declares throws Throwable; this one declares none.
     */
    @Override
    void run();
}
