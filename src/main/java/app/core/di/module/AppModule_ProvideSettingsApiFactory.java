/*
 * Builds an ApiService from the SettingsManager: get() resolves the manager, and
 * provideSettingsApi passes it to StreamServiceProvider as a lambda, then casts the result.
 */
package app.core.di.module;

import app.api.ApiService;
import app.core.ui.manager.SettingsManager;
import app.di2.StreamServiceProvider;

import javax.inject.Provider;

/**
 * Provides the API service with the static auth header. Its twin StreamServiceProvider in app.di2
 * does the work.
 */
public final class AppModule_ProvideSettingsApiFactory implements l.a.a<ApiService> {
    private final AppModule module;
    private final Provider<SettingsManager> settingsManagerProvider;

    public AppModule_ProvideSettingsApiFactory(AppModule module, Provider<SettingsManager> settingsManagerProvider) {
        this.module = module;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public ApiService get() {
        return provideSettingsApi(module, settingsManagerProvider.get());
    }

    /**
     * When the manager comes from AppModule_ProvideSettingsManagerFactory, that factory builds it
     * over the preferences AppModule returns for the Application, so the Application must be
     * available first.
     */
    public static ApiService provideSettingsApi(AppModule module, SettingsManager settingsManager) {
        return (ApiService) new StreamServiceProvider(module, () -> settingsManager).get();
    }
}
