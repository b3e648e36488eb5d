/*
 * Builds an ApiService from ServiceProvider using only the module, then casts it. get() forwards
 * to the static method, so both paths create a new delegate on every call.
 */
package app.core.di.module;

import app.api.ApiService;
import app.di2.ServiceProvider;

/**
 * Provides the API service on the backup base URL. Its twin ServiceProvider in app.di2 does the
 * work.
 */
public final class AppModule_ProvideMainApiFactory implements l.a.a<ApiService> {
    private final AppModule module;

    public AppModule_ProvideMainApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideMainApi(module);
    }

    public static ApiService provideMainApi(AppModule module) {
        return (ApiService) new ServiceProvider(module).get();
    }
}
