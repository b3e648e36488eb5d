/*
 * Yields an ApiService built by VideoServiceProvider on the module and cast to ApiService. Like
 * the other module-only factories, it takes no provider and keeps nothing between calls.
 */
package app.core.di.module;

import app.api.ApiService;
import app.di2.VideoServiceProvider;

/**
 * Provides the API service of the second client. Its twin VideoServiceProvider in app.di2 does the
 * work.
 */
public final class AppModule_ProvideSearchApiFactory implements l.a.a<ApiService> {
    private final AppModule module;

    public AppModule_ProvideSearchApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideSearchApi(module);
    }

    public static ApiService provideSearchApi(AppModule module) {
        return (ApiService) new VideoServiceProvider(module).get();
    }
}
