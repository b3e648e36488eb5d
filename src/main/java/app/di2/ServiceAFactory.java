/*
 * Supplies whatever the module's getDefaultNodeID returns, calling it again on each get without
 * caching.
 */
package app.di2;

public final class ServiceAFactory implements l.a.a {
    public final PreferenceHelper module;

    public ServiceAFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;

        return instance.getDefaultNodeID();
    }
}
