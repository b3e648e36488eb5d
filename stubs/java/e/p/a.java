package e.p;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

/**
 * Stand-in for androidx.lifecycle.Transformations (shrunk name e.p.a, switchMap as f): the served
 * one.
 */
public final class a {

    private a() {
    }

    /** switchMap */
    public static <X, Y> LiveData<Y> f(LiveData<X> source, Function<X, LiveData<Y>> switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction);
    }
}
