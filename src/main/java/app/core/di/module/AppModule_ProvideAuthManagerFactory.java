/*
 * Creates the AuthManager by asking the module for the preferences of the given Application and
 * wrapping them; unlike most factories here, it calls AppModule directly instead of going through
 * a delegate class.
 */
package app.core.di.module;

import android.app.Application;

import app.core.ui.manager.AuthManager;

import javax.inject.Provider;

/**
 * Provides the signed-in user store. Its twin SecurePreferencesProvider in app.di2 makes a plain
 * AppSettings over the same preferences file; the graph hands it out as the AuthManager that the
 * screens are injected with.
 */
public final class AppModule_ProvideAuthManagerFactory implements l.a.a<AuthManager> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideAuthManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AuthManager get() {
        return provideAuthManager(module, applicationProvider.get());
    }

    /**
     * Nothing is cached here: each call constructs a new AuthManager, so any state shared between
     * instances comes only from what getPreferences returns.
     */
    public static AuthManager provideAuthManager(AppModule module, Application application) {
        return new AuthManager(module.getPreferences(application));
    }
}
