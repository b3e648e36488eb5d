// Stand-in for dagger-android's AndroidInjector under the name the component uses; inject() is the shrunk a().
package h.a;

public interface AndroidInjector<T> extends a<T> {
    void inject(T instance);

    @Override
    default void a(T instance) {
        inject(instance);
    }

    /** Creates the injector for one instance (dagger-android's AndroidInjector.Factory). */
    interface Factory<T> {
        AndroidInjector<T> create(T instance);
    }
}
