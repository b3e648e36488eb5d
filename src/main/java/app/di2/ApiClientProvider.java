/*
 * Builds a SaleApi from ApiClient.retrofit over a client derived from ApiClient.httpClient, with
 * AuthInterceptor added and 60-second settings; the whole build is repeated on every get.
 */
package app.di2;

import app.util.text.TextBuilders;
import network.api.ApiClient;
import network.api.AuthInterceptor;
import network.api.SaleApi;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ApiClientProvider implements l.a.a {
    public final PreferenceHelper helper;

    public ApiClientProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override
    public Object get() {
        this.helper.getClass();
        q.e0.a clientBuilder = ApiClient.httpClient.b();
        clientBuilder.a(AuthInterceptor.INSTANCE);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.c(60, timeUnit);
        clientBuilder.d(60, timeUnit);
        // builder is the same object as clientBuilder, so buildTimedRequest receives one builder
        // twice along with a timeout of 60 seconds; retrofit is likewise passed twice below.
        q.e0.a builder = clientBuilder;
        long timeout = 60;
        q.e0 httpClient = TextBuilders.buildTimedRequest(builder, timeout, timeUnit, clientBuilder);
        t.z retrofit = ApiClient.retrofit;
        SaleApi tmdbApi = (SaleApi) TextBuilders.buildRetrofitService(retrofit, retrofit, httpClient, SaleApi.class);
        Objects.requireNonNull(tmdbApi, "Cannot return null from a non-@Nullable @Provides method");
        return tmdbApi;
    }
}
