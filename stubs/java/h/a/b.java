// Stand-in for dagger-android's DispatchingAndroidInjector (shrunk name h.a.b): looks up the injector
// factory registered for the instance's class (or its class name) and injects through it.
package h.a;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public class b<T> implements a<T> {
    private final Map<Class<?>, ? extends Provider<?>> factoriesByClass;
    private final Map<String, ? extends Provider<?>> factoriesByName;

    public b(Map<Class<?>, ? extends Provider<?>> factoriesByClass, Map<String, ? extends Provider<?>> factoriesByName) {
        this.factoriesByClass = factoriesByClass != null ? factoriesByClass : Collections.emptyMap();
        this.factoriesByName = factoriesByName != null ? factoriesByName : Collections.emptyMap();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(T instance) {
        Provider<?> provider = factoriesByClass.get(instance.getClass());
        if (provider == null) {
            provider = factoriesByName.get(instance.getClass().getName());
        }
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
        // A provider whose value is not an AndroidInjector.Factory throws ClassCastException here;
        // dagger-android wraps that case in InvalidInjectorBindingException.
        AndroidInjector.Factory<T> factory = (AndroidInjector.Factory<T>) provider.get();
        AndroidInjector<T> injector = factory.create(instance);
        if (injector == null) {
            throw new NullPointerException(factory.getClass().getName() + ".create(I) should not return null.");
        }
        injector.inject(instance);
    }
}
