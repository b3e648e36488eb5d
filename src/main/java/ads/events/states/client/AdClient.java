/*
 * Keeps one instance per state class, so fields such as IdleState's resume flag carry over between
 * transitions that reach the same state.
 */
package ads.events.states.client;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the ad presenter its states: each state class is made once, on first request, and the
 * same instance is returned after that.
 */
public class AdClient {
    private final Map<Class<?>, Object> states = new HashMap<>();

    /**
     * Synchronized so that two threads asking for a new class cannot create two instances. Each
     * class needs a no-argument constructor that reflection can call, or IllegalStateException is
     * thrown.
     */
    public synchronized <T> T get(Class<T> type) {
        Object state = states.get(type);
        if (state == null) {
            try {
                state = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type.getName(), e);
            }
            states.put(type, state);
        }
        return type.cast(state);
    }
}
