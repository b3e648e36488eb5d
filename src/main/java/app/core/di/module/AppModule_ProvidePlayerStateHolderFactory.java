/*
 * Returns a SaleApi by constructing ApiClientProvider on the module and casting its result. get()
 * and providePlayerStateHolder do the same work, and the static one can be used without a factory
 * instance.
 */
package app.core.di.module;

import app.di2.ApiClientProvider;
import network.api.SaleApi;

/**
 * Provides the sale API. Its twin ApiClientProvider in app.di2 does the work.
 */
public final class AppModule_ProvidePlayerStateHolderFactory implements l.a.a<SaleApi> {
    private final AppModule module;

    public AppModule_ProvidePlayerStateHolderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SaleApi get() {
        return providePlayerStateHolder(module);
    }

    public static SaleApi providePlayerStateHolder(AppModule module) {
        return (SaleApi) new ApiClientProvider(module).get();
    }
}
