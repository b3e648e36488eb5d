/*
 * Yields an ApiService by building HttpClientFactory from the module and casting its result.
 * Several factories here return ApiService, each through its own delegate; this one needs no
 * dependency but the module.
 */
package app.core.di.module;

import app.api.ApiService;
import app.di2.HttpClientFactory;

/**
 * Provides the API service with JSON auth headers. Its twin HttpClientFactory in app.di2 does the
 * work.
 */
public final class AppModule_ProvideExternalApiFactory implements l.a.a<ApiService> {
    private final AppModule module;

    public AppModule_ProvideExternalApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideExternalApi(module);
    }

    public static ApiService provideExternalApi(AppModule module) {
        return (ApiService) new HttpClientFactory(module).get();
    }
}
