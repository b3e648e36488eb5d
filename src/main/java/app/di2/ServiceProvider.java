/*
 * Returns an ApiService from NetworkClient.backupRetrofit, first running a setup block on the
 * shared NetworkClient.clientBuilder while loggingInterceptor is missing from builder.c.
 */
package app.di2;

import app.api.ApiService;
import app.api.NetworkClient;

import java.util.Objects;

public final class ServiceProvider implements l.a.a {
    public final PreferenceHelper helper;

    public ServiceProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override
    public Object get(){
        this.helper.getClass();
        q.e0.a builder = NetworkClient.clientBuilder;
        if (!builder.c.contains(NetworkClient.loggingInterceptor)) {
            q.q0.a loggingInterceptor = NetworkClient.loggingInterceptor;

            builder.a(loggingInterceptor);
            t.z.b backupBuilder = NetworkClient.backupBuilder;
            backupBuilder.c(new q.e0(builder));
            // This reassigns NetworkClient.retrofit, which AuthServiceProvider reads when it
            // builds its service, so running this first can change what that provider uses.
            NetworkClient.retrofit = NetworkClient.mainBuilder.b();
        }
        ApiService restService = NetworkClient.backupRetrofit.b(ApiService.class);
        Objects.requireNonNull(restService, "Cannot return null from a non-@Nullable @Provides method");
        return restService;
    }
}
