/*
 * Builds a TokenManager for each request. The Application comes from its provider, the module
 * turns it into preferences, and those preferences back the new store. The static method holds the
 * whole recipe and get only feeds it the current Application.
 */
package app.core.di.module;

import android.app.Application;

import app.core.ui.manager.TokenManager;

import javax.inject.Provider;

/**
 * Provides the token store. Its twin AppPreferencesFactory in app.di2 makes a plain AdConfig over
 * the same preferences file; the graph hands it out as the TokenManager that the screens are
 * injected with.
 */
public final class AppModule_ProvideTokenManagerFactory implements l.a.a<TokenManager> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideTokenManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TokenManager get() {
        // The Application is read from its provider on every call, so each get returns a separate
        // TokenManager instance.
        return provideTokenManager(module, applicationProvider.get());
    }

    public static TokenManager provideTokenManager(AppModule module, Application application) {
        // The module supplies the SharedPreferences, so whichever file it picks is the one the
        // token store reads and writes.
        return new TokenManager(module.getPreferences(application));
    }
}
