/*
 * Builds a HostsApi service on each get call. It gets an e0.a from ClientHolder.client, passes
 * RequestInterceptor to it, and constructs a client from it. That client goes with
 * ClientHolder.retrofit to TextBuilders.buildRetrofitService.
 */
package app.di2;

import app.hosts.remote.HostsApi;
import app.stream.ClientHolder;
import app.stream.RequestInterceptor;
import app.util.text.TextBuilders;

import java.util.Objects;

import q.e0;
import t.z;

public final class RetrofitFactory implements l.a.a {
    public final PreferenceHelper module;

    public RetrofitFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        final e0.a okHttpClientBuilder = ClientHolder.client.b();
        okHttpClientBuilder.a(RequestInterceptor.INSTANCE);
        e0 client = new e0(okHttpClientBuilder);
        z retrofit = ClientHolder.retrofit;

        // A null service makes requireNonNull throw NullPointerException with this message.
        return Objects.requireNonNull(TextBuilders.buildRetrofitService(retrofit, retrofit, client, HostsApi.class), "Cannot return null from a non-@Nullable @Provides method");
    }
}
