/*
 * Produces the install id string for the graph. It fetches the Application, wraps it back into a
 * provider for UniqueIdProvider, and casts that provider's result to String.
 */
package app.core.di.module;

import android.app.Application;

import app.di2.UniqueIdProvider;

import javax.inject.Provider;

/**
 * Provides the install id. Its twin UniqueIdProvider in app.di2 does the work.
 */
public final class AppModule_ProvideUserAgentFactory implements l.a.a<String> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideUserAgentFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return provideUserAgent(module, applicationProvider.get());
    }

    public static String provideUserAgent(AppModule module, Application application) {
        // The lambda turns the already fetched Application into the provider form UniqueIdProvider
        // takes. The cast fails with ClassCastException if the result is not a String.
        return (String) new UniqueIdProvider(module, () -> application).get();
    }
}
