/*
 * Derives the PlaybackListener from an AdPresenter: get() resolves the presenter, and
 * providePlayerAdapter gives it to AdLoaderProvider through a lambda, then casts the result.
 */
package app.core.di.module;

import app.di2.AdLoaderProvider;
import network.api.AdPresenter;
import player.events.PlaybackListener;

import javax.inject.Provider;

/**
 * Provides the playback listener of the presenter. Its twin AdLoaderProvider in app.di2 does the
 * work.
 */
public final class AppModule_ProvidePlayerAdapterFactory implements l.a.a<PlaybackListener> {
    private final AppModule module;
    private final Provider<AdPresenter> playerControllerProvider;

    public AppModule_ProvidePlayerAdapterFactory(AppModule module, Provider<AdPresenter> playerControllerProvider) {
        this.module = module;
        this.playerControllerProvider = playerControllerProvider;
    }

    @Override
    public PlaybackListener get() {
        return providePlayerAdapter(module, playerControllerProvider.get());
    }

    /**
     * The AdPresenter must be obtainable before this delegate is built; when it comes from
     * AppModule_ProvidePlayerControllerFactory, that factory in turn needs an AdClient first.
     */
    public static PlaybackListener providePlayerAdapter(AppModule module, AdPresenter playerController) {
        return (PlaybackListener) new AdLoaderProvider(module, () -> playerController).get();
    }
}
