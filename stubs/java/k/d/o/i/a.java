// Stand-in: RxJava 3 PublishSubject under its shrunk name; hands on to
// io.reactivex.rxjava3.subjects.PublishSubject.
package k.d.o.i;

import io.reactivex.rxjava3.subjects.PublishSubject;
import k.d.o.b.f_2;

public final class a<T> extends f_2<T> {
    private final PublishSubject<T> subject;

    public a() {
        this(PublishSubject.create());
    }

    private a(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /**
     * Only onNext here; PublishSubject also has onComplete, onError.
     */
    public void onNext(T t) {
        subject.onNext(t);
    }
}
