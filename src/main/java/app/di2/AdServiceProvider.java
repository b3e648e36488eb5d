/*
 * Returns an ApiService from NetworkClient.cdnRetrofit, first adding interceptors to the shared
 * NetworkClient.clientBuilder and rebuilding cdnRetrofit while loggingInterceptor is absent from
 * builder.c.
 */
package app.di2;

import app.api.ApiService;
import app.api.NetworkClient;
import app.api.UserAgentInterceptor;

import java.util.Objects;

public final class AdServiceProvider implements l.a.a {
    public final PreferenceHelper helper;

    public AdServiceProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override
    public Object get() {
        this.helper.getClass();
        q.e0.a builder = NetworkClient.clientBuilder;
        // ServiceProvider tests the same condition on the same shared builder, so whichever
        // provider runs first can decide whether the other's block runs.
        if (!builder.c.contains(NetworkClient.loggingInterceptor)) {
            builder.a(NetworkClient.loggingInterceptor);
            builder.b(UserAgentInterceptor.INSTANCE);
            t.z.b cdnBuilder = NetworkClient.cdnBuilder;
            cdnBuilder.c(new q.e0(builder));
            NetworkClient.cdnRetrofit = cdnBuilder.b();
        }
        ApiService restService = NetworkClient.cdnRetrofit.b(ApiService.class);
        // A null service fails here with NullPointerException carrying this message.
        Objects.requireNonNull(restService, "Cannot return null from a non-@Nullable @Provides method");
        return restService;
    }
}
