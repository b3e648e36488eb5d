/*
 * Builds an AdsManager on each get from the module's preferences for the supplied application. The
 * static method builds one without a factory instance.
 */
package app.core.di.module;

import android.app.Application;

import app.core.ui.manager.AdsManager;

import javax.inject.Provider;

/**
 * Provides the ad link store. Its twin PreferencesProvider in app.di2 makes a plain AdLinkPrefs
 * over the same preferences file; the graph hands it out as the AdsManager that the screens are
 * injected with.
 */
public final class AppModule_ProvideAdsManagerFactory implements l.a.a<AdsManager> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideAdsManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AdsManager get() {
        return provideAdsManager(module, applicationProvider.get());
    }

    public static AdsManager provideAdsManager(AppModule module, Application application) {
        // Nothing is cached here: two get calls make two AdsManager objects over whatever
        // getPreferences returns for the application.
        return new AdsManager(module.getPreferences(application));
    }
}
