package app.di2;

import network.api.AdPresenter;

public final class RepositoryFactory implements l.a.a {
    public final PreferenceHelper module;

    public final l.a.a<AdPresenter> dependencyProvider;

    public RepositoryFactory(PreferenceHelper module,
                                 l.a.a<AdPresenter> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;
        // The dependency is fetched on every get, and each call returns a new RequestTimeoutPolicy
        // built with the module.
        AdPresenter apiService = dependencyProvider.get();

        return new RequestTimeoutPolicy(instance, apiService);
    }
}
