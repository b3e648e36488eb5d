/*
 * Gets a PlayerViewModel by building CacheProvider from the module and casting its result. Only
 * the module is needed and nothing is kept between calls, so any reuse depends on CacheProvider or
 * on the graph.
 */
package app.core.di.module;

import app.di2.CacheProvider;
import player.controller.PlayerViewModel;

/**
 * Provides a player view model. Its twin CacheProvider in app.di2 does the work.
 */
public final class AppModule_ProvidePlaybackListenerFactory implements l.a.a<PlayerViewModel> {
    private final AppModule module;

    public AppModule_ProvidePlaybackListenerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PlayerViewModel get() {
        return providePlaybackListener(module);
    }

    public static PlayerViewModel providePlaybackListener(AppModule module) {
        return (PlayerViewModel) new CacheProvider(module).get();
    }
}
