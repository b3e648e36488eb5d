/*
 * Hands out the main ApiService by creating a new ApiServiceProvider over the module on every get
 * and casting its result.
 */
package app.core.di.module;

import app.api.ApiService;
import app.di2.ApiServiceProvider;

/**
 * Provides the main API service. Its twin ApiServiceProvider in app.di2 does the work.
 */
public final class AppModule_ProvideApiInterfaceFactory implements l.a.a<ApiService> {
    private final AppModule module;

    public AppModule_ProvideApiInterfaceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideApiInterface(module);
    }

    public static ApiService provideApiInterface(AppModule module) {
        // No caching happens in this class; each call builds a new ApiServiceProvider.
        return (ApiService) new ApiServiceProvider(module).get();
    }
}
