/*
 * Creates the AdPresenter from an AdClient: get() resolves the client from
 * mediaSourceBuilderProvider, and providePlayerController hands it to AdPresenterProvider wrapped
 * in a lambda, casting the delegate's result.
 */
package app.core.di.module;

import ads.events.states.client.AdClient;
import app.di2.AdPresenterProvider;
import network.api.AdPresenter;

import javax.inject.Provider;

/**
 * Provides the preroll ad presenter. Its twin AdPresenterProvider in app.di2 does the work.
 */
public final class AppModule_ProvidePlayerControllerFactory implements l.a.a<AdPresenter> {
    private final AppModule module;
    private final Provider<AdClient> mediaSourceBuilderProvider;

    public AppModule_ProvidePlayerControllerFactory(AppModule module, Provider<AdClient> mediaSourceBuilderProvider) {
        this.module = module;
        this.mediaSourceBuilderProvider = mediaSourceBuilderProvider;
    }

    @Override
    public AdPresenter get() {
        return providePlayerController(module, mediaSourceBuilderProvider.get());
    }

    /**
     * The PlaybackListener and repository factories in this package each take an AdPresenter
     * provider, so a presenter built here can feed both.
     */
    public static AdPresenter providePlayerController(AppModule module, AdClient mediaSourceBuilder) {
        return (AdPresenter) new AdPresenterProvider(module, () -> mediaSourceBuilder).get();
    }
}
