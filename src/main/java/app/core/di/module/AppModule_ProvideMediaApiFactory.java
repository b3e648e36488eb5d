/*
 * Produces an ApiService through an AdServiceProvider constructed on the module. The result is
 * cast to ApiService, and a null from the delegate passes through the cast unchanged.
 */
package app.core.di.module;

import app.api.ApiService;
import app.di2.AdServiceProvider;

/**
 * Provides the API service on the CDN base URL. Its twin AdServiceProvider in app.di2 does the
 * work.
 */
public final class AppModule_ProvideMediaApiFactory implements l.a.a<ApiService> {
    private final AppModule module;

    public AppModule_ProvideMediaApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideMediaApi(module);
    }

    public static ApiService provideMediaApi(AppModule module) {
        return (ApiService) new AdServiceProvider(module).get();
    }
}
