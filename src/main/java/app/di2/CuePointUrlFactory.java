/*
 * Supplies the string stored under "cuepointUrl" in the module's preferences for the current
 * Application. When that key has never been written, it falls back to ApiEndpoints.cuepointUrl.
 */
package app.di2;

import android.app.Application;

import app.util.ApiEndpoints;

import java.util.Objects;

public final class CuePointUrlFactory implements l.a.a {
    public final PreferenceHelper module;

    public final l.a.a<Application> applicationProvider;

    public CuePointUrlFactory(PreferenceHelper module, l.a.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;
        Application app = applicationProvider.get();

        // A missing key yields ApiEndpoints.cuepointUrl. requireNonNull turns a null result into a
        // NullPointerException carrying the message, so dependents never receive null.
        return Objects.requireNonNull(instance.getPreferences(app).getString("cuepointUrl", ApiEndpoints.cuepointUrl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
