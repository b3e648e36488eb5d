/*
 * Supplies the SharedPreferences that the module returns for the Application from
 * applicationProvider. CuePointFactory and CuePointUrlFactory read their values through the same
 * getPreferences call.
 */
package app.di2;

import android.app.Application;

import java.util.Objects;

public final class SharedPreferencesFactory implements l.a.a {
    public final PreferenceHelper module;

    public final l.a.a<Application> applicationProvider;

    public SharedPreferencesFactory(PreferenceHelper module, l.a.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;
        Application app = applicationProvider.get();

        // A null store makes requireNonNull throw NullPointerException carrying this message
        // instead of passing null on.
        return Objects.requireNonNull(instance.getPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
