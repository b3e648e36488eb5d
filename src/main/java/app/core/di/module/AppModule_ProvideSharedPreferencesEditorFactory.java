/*
 * Produces a SharedPreferences.Editor through PreferencesEditorFactory: get() fetches the
 * Application, and provideSharedPreferencesEditor passes it in a lambda and casts the result.
 */
package app.core.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import app.di2.PreferencesEditorFactory;

import javax.inject.Provider;

/**
 * Provides an editor of the app preferences. Its twin PreferencesEditorFactory in app.di2 does the
 * work.
 */
public final class AppModule_ProvideSharedPreferencesEditorFactory implements l.a.a<SharedPreferences.Editor> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideSharedPreferencesEditorFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences.Editor get() {
        return provideSharedPreferencesEditor(module, applicationProvider.get());
    }

    /**
     * Changes made through the returned editor are written only once the caller calls commit or
     * apply, as SharedPreferences.Editor requires; this factory calls neither.
     */
    public static SharedPreferences.Editor provideSharedPreferencesEditor(AppModule module, Application application) {
        return (SharedPreferences.Editor) new PreferencesEditorFactory(module, () -> application).get();
    }
}
