// Stand-in for dagger's InstanceFactory under the name the component uses: hands on to the served one.
package h.b;

public final class InstanceFactory<T> implements l.a.a<T> {
    private final dagger.internal.Factory<T> delegate;

    public InstanceFactory(T instance) {
        this.delegate = dagger.internal.InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
