/*
 * Supplies whatever the module's getSettingsKey returns, calling it again on each get without
 * caching.
 */
package app.di2;

public final class ServiceBFactory implements l.a.a {
    public final PreferenceHelper module;

    public ServiceBFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;

        return instance.getSettingsKey();
    }
}
