/*
 * Builds an ApiService on NetworkClient.retrofit whose client carries a TokenAuthInterceptor for
 * the current AdConfig and the process-wide TokenAuthenticator. The AdConfig is resolved before
 * the helper's null check.
 */
package app.di2;

import app.api.ApiService;
import app.api.NetworkClient;
import app.api.TokenAuthInterceptor;
import app.api.TokenAuthenticator;
import app.prefs.AdConfig;
import app.util.text.TextBuilders;

import java.util.Objects;

public final class AuthServiceProvider implements l.a.a {
    public final PreferenceHelper helper;
    public final l.a.a<AdConfig> preferencesProvider;

    public AuthServiceProvider(PreferenceHelper preferenceHelper, l.a.a<AdConfig> preferencesProvider) {
        this.helper = preferenceHelper;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get(){
        PreferenceHelper preferenceHelper = this.helper;
        AdConfig preferences = this.preferencesProvider.get();
        preferenceHelper.getClass();
        q.e0.a clientBuilder = NetworkClient.client.b();
        // A new interceptor is made on each get, so it uses the AdConfig resolved by that call.
        TokenAuthInterceptor intercept = new TokenAuthInterceptor(preferences);
        clientBuilder.a(intercept);
        TokenAuthenticator instance = TokenAuthenticator.instance;
        TokenAuthenticator authenticator;
        // The class lock stops two threads from each creating an authenticator; only the first
        // AdConfig seen is stored in it, and later gets reuse that instance whatever AdConfig they
        // resolve.
        synchronized (TokenAuthenticator.class) {
            if (TokenAuthenticator.instance == null) {
                TokenAuthenticator.instance = new TokenAuthenticator(preferences);
            }
            authenticator = TokenAuthenticator.instance;
        }
        clientBuilder.g = authenticator;
        q.e0 client = new q.e0(clientBuilder);
        t.z retrofit = NetworkClient.retrofit;
        ApiService adsService = (ApiService) TextBuilders.buildRetrofitService(retrofit, retrofit, client, ApiService.class);
        Objects.requireNonNull(adsService, "Cannot return null from a non-@Nullable @Provides method");
        return adsService;

    }
}
