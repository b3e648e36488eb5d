// Stand-in: RxJava 3 Flowable under its shrunk name; only its buffer-size constant is called.
package k.d.o.b;

import io.reactivex.rxjava3.core.Flowable;

public abstract class c_2 {
    public static final int a_4 = Flowable.bufferSize();
}
