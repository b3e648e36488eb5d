// Stand-in for Smaato's dependency container (com.smaato.sdk.core.di.DiConstructor): hands out instances
// registered with it (by type or by name), or makes one of a type with its no-argument constructor.
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public class DiConstructor {
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private final Map<String, Object> named = new HashMap<>();

    public <T> void put(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    public <T> void put(String name, T instance) {
        named.put(name, instance);
    }

    // a named instance must have been put in first
    public <T> T get(String name, Class<T> type) {
        Object instance = named.get(name);
        if (instance == null) {
            throw new IllegalStateException("nothing named " + name);
        }
        return type.cast(instance);
    }

    public <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no instance of " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return type.cast(instance);
    }
}
