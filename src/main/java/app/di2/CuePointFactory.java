/*
 * Supplies the string stored under "cuepoint" in the preferences that the module returns for the
 * Application from applicationProvider. When that key is absent, it falls back to a fixed default
 * string.
 */
package app.di2;

import android.app.Application;

import java.util.Objects;

public final class CuePointFactory implements l.a.a {
    public final PreferenceHelper module;

    public final l.a.a<Application> applicationProvider;

    public CuePointFactory(PreferenceHelper module, l.a.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;
        Application app = applicationProvider.get();

        // getString returns the default for a missing key. requireNonNull throws
        // NullPointerException with this message only if the lookup still yields null.
        return Objects.requireNonNull(instance.getPreferences(app).getString("cuepoint", "00000000-0000-0000-0000-000000000000"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
