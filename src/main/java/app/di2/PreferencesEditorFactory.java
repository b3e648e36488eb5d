/*
 * Supplies the SharedPreferences editor that the module's getPreferencesEditor returns for the
 * Application from applicationProvider. It calls getPreferencesEditor again on every get.
 */
package app.di2;

import android.app.Application;

import java.util.Objects;

public final class PreferencesEditorFactory implements l.a.a {
    public final PreferenceHelper module;

    public final l.a.a<Application> applicationProvider;

    public PreferencesEditorFactory(PreferenceHelper module, l.a.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;
        Application app = applicationProvider.get();

        // A null editor makes requireNonNull throw NullPointerException carrying this message, so
        // no dependent ever receives null.
        return Objects.requireNonNull(instance.getPreferencesEditor(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
