/*
 * Builds a StatusManager over AppModule.getPreferences for the resolved Application. The
 * AuthManager and SettingsManager factories use the same call, so all three read the preferences
 * object that method returns.
 */
package app.core.di.module;

import android.app.Application;

import app.core.ui.manager.StatusManager;

import javax.inject.Provider;

/**
 * Provides the status store. Its twin SecondaryPreferencesFactory in app.di2 makes a plain
 * PrefsWarmup over the same preferences file; the graph hands it out as the StatusManager that the
 * screens are injected with.
 */
public final class AppModule_ProvideStatusManagerFactory implements l.a.a<StatusManager> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideStatusManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StatusManager get() {
        return provideStatusManager(module, applicationProvider.get());
    }

    /**
     * Nothing is cached: each call makes a new StatusManager, and any state shared between
     * instances lives only in the preferences they wrap.
     */
    public static StatusManager provideStatusManager(AppModule module, Application application) {
        return new StatusManager(module.getPreferences(application));
    }
}
