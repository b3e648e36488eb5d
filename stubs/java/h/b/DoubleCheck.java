// Stand-in for dagger's DoubleCheck under the name the component uses: a caching provider that hands on
// to the served dagger.internal.DoubleCheck (whose constructor is private).
package h.b;

import javax.inject.Provider;

public final class DoubleCheck<T> implements l.a.a<T> {
    public static final Object UNINITIALIZED = new Object();

    private final Provider<T> delegate;

    public DoubleCheck(Provider<T> provider) {
        this.delegate = dagger.internal.DoubleCheck.provider(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
