// Stand-in: RxJava 3 Disposable under its shrunk name; a real io.reactivex.rxjava3.disposables.Disposable.
package k.d.o.c;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b extends Disposable {
    /** A served Disposable as this type (used by the other stand-ins). */
    static b wrap(Disposable d) {
        if (d instanceof b) {
            return (b) d;
        }
        return new b() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
