// Stand-in for FirebaseApp (shrunk name c.q.d.c_2): b() the default app, a() its not-deleted check, g its component container, whose
// a(type) gives the one instance of a component type. No server is reached.
package c.q.d;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private static c_2 instance;

    public final Components g = new Components();

    /** Checks that the app is not deleted; it never is. */
    public void a() {
    }

    public static synchronized c_2 b() {
        // Unlike FirebaseApp, which throws when the default app was never initialized, this makes
        // one on the first call.
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** The component container: one instance of each component type, made on first use. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
            Object component = components.get(type);
            if (component == null) {
                try {
                    component = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create component " + type.getName(), e);
                }
                components.put(type, component);
            }
            return type.cast(component);
        }
    }
}
