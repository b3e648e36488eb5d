/*
 * Creates a SettingsManager over the preferences that AppModule.getPreferences returns for the
 * Application, which get() resolves first. The AuthManager and StatusManager factories make the
 * same call, so all three wrap whatever that method returns.
 */
package app.core.di.module;

import android.app.Application;

import app.core.ui.manager.SettingsManager;

import javax.inject.Provider;

/**
 * Provides the settings store. Its twin PreferencesStoreFactory in app.di2 makes a plain
 * AppSettings2 over the same preferences file; the graph hands it out as the SettingsManager that
 * the screens are injected with.
 */
public final class AppModule_ProvideSettingsManagerFactory implements l.a.a<SettingsManager> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideSettingsManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SettingsManager get() {
        return provideSettingsManager(module, applicationProvider.get());
    }

    /**
     * A new SettingsManager is made on every call; nothing here caches it.
     */
    public static SettingsManager provideSettingsManager(AppModule module, Application application) {
        return new SettingsManager(module.getPreferences(application));
    }
}
