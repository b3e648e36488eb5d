/*
 * Reads a String through PreferenceStringProvider: get() fetches the Application from its
 * provider, and providePlayerVersion passes it to the delegate as a lambda and casts the result.
 */
package app.core.di.module;

import android.app.Application;

import app.di2.PreferenceStringProvider;

import javax.inject.Provider;

/**
 * Provides the stored flag string. Its twin PreferenceStringProvider in app.di2 does the work.
 */
public final class AppModule_ProvidePlayerVersionFactory implements l.a.a<String> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvidePlayerVersionFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return providePlayerVersion(module, applicationProvider.get());
    }

    /**
     * Each call builds a new delegate, so this class holds no copy of the value between calls.
     */
    public static String providePlayerVersion(AppModule module, Application application) {
        return (String) new PreferenceStringProvider(module, () -> application).get();
    }
}
