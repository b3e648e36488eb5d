/*
 * Builds the ApiService from the TokenManager: get() resolves the token manager first, then
 * provideAuthApi passes it to a new AuthServiceProvider through a lambda, and casts the result.
 */
package app.core.di.module;

import app.api.ApiService;
import app.core.ui.manager.TokenManager;
import app.di2.AuthServiceProvider;

import javax.inject.Provider;

/**
 * Provides the API service that sends and renews the user token. Its twin AuthServiceProvider in
 * app.di2 does the work.
 */
public final class AppModule_ProvideAuthApiFactory implements l.a.a<ApiService> {
    private final AppModule module;
    private final Provider<TokenManager> tokenManagerProvider;

    public AppModule_ProvideAuthApiFactory(AppModule module, Provider<TokenManager> tokenManagerProvider) {
        this.module = module;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public ApiService get() {
        return provideAuthApi(module, tokenManagerProvider.get());
    }

    /**
     * The lambda closes over the manager that was already resolved, so the delegate gets that same
     * instance every time and never reaches back into tokenManagerProvider.
     */
    public static ApiService provideAuthApi(AppModule module, TokenManager tokenManager) {
        return (ApiService) new AuthServiceProvider(module, () -> tokenManager).get();
    }
}
