/*
 * Builds an ApiService on each get call. It gets an e0.a from the shared
 * ApiClientsWithAccept.okHttpClient and passes AuthJsonInterceptor and 60-second values to it.
 * TextBuilders.buildTimedRequest then turns it into a client, which goes with the shared
 * ApiClientsWithAccept.retrofit to TextBuilders.buildRetrofitService.
 */
package app.di2;

import app.api.ApiService;
import app.util.text.TextBuilders;
import ads.http.ApiClientsWithAccept;
import ads.http.AuthJsonInterceptor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import q.e0;
import t.z;

public final class HttpClientFactory implements l.a.a {
    public final PreferenceHelper module;

    public HttpClientFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        final e0.a okHttpClientBuilder = ApiClientsWithAccept.okHttpClient.b();
        // The interceptor goes onto the builder before buildTimedRequest, so the built client
        // includes AuthJsonInterceptor.
        okHttpClientBuilder.a(AuthJsonInterceptor.INSTANCE);
        okHttpClientBuilder.c(60L, TimeUnit.SECONDS);
        okHttpClientBuilder.d(60L, TimeUnit.SECONDS);
        e0 client = TextBuilders.buildTimedRequest(okHttpClientBuilder, 60L, TimeUnit.SECONDS, okHttpClientBuilder);
        z retrofit = ApiClientsWithAccept.retrofit;

        // If buildRetrofitService returns null, requireNonNull throws NullPointerException with
        // this message rather than handing null to dependents.
        return Objects.requireNonNull(TextBuilders.buildRetrofitService(retrofit, retrofit, client, ApiService.class), "Cannot return null from a non-@Nullable @Provides method");
    }
}
