/*
 * Yields the player ad callbacks for the graph by building a PlayerAdCallbacksProvider over the
 * module on every call and casting its result.
 */
package app.core.di.module;

import app.di2.PlayerAdCallbacks;
import app.di2.PlayerAdCallbacksProvider;

/**
 * Provides the player ad callbacks. Its twin PlayerAdCallbacksProvider in app.di2 does the work.
 */
public final class AppModule_ProvideVideoAdsHelperFactory implements l.a.a<PlayerAdCallbacks> {
    private final AppModule module;

    public AppModule_ProvideVideoAdsHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PlayerAdCallbacks get() {
        return provideVideoAdsHelper(module);
    }

    public static PlayerAdCallbacks provideVideoAdsHelper(AppModule module) {
        // A new provider is made on each call, so no instance is shared between requests unless
        // that provider shares one itself.
        return (PlayerAdCallbacks) new PlayerAdCallbacksProvider(module).get();
    }
}
