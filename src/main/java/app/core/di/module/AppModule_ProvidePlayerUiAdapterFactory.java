/*
 * Turns an AdPresenter into an untyped Object through RepositoryFactory. get() resolves the
 * presenter, and providePlayerUiAdapter wraps it in a lambda for the delegate.
 */
package app.core.di.module;

import app.di2.RepositoryFactory;
import network.api.AdPresenter;

import javax.inject.Provider;

/**
 * Provides the ad repository of the presenter. Its twin RepositoryFactory in app.di2 does the
 * work.
 */
public final class AppModule_ProvidePlayerUiAdapterFactory implements l.a.a<Object> {
    private final AppModule module;
    private final Provider<AdPresenter> playerControllerProvider;

    public AppModule_ProvidePlayerUiAdapterFactory(AppModule module, Provider<AdPresenter> playerControllerProvider) {
        this.module = module;
        this.playerControllerProvider = playerControllerProvider;
    }

    @Override
    public Object get() {
        return providePlayerUiAdapter(module, playerControllerProvider.get());
    }

    /**
     * Unlike most factories here, this applies no cast, so the delegate's result goes out as
     * Object and callers must cast it themselves.
     */
    public static Object providePlayerUiAdapter(AppModule module, AdPresenter playerController) {
        return new RepositoryFactory(module, () -> playerController).get();
    }
}
