// Stand-in for dagger-android's DispatchingAndroidInjector under the name the component uses (see h.a.b).
package h.a;

import java.util.Map;

import javax.inject.Provider;

public final class DispatchingAndroidInjector<T> extends b<T> {
    public DispatchingAndroidInjector(Map<Class<?>, ? extends Provider<?>> factoriesByClass,
            Map<String, ? extends Provider<?>> factoriesByName) {
        super(factoriesByClass, factoriesByName);
    }
}
