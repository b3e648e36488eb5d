/*
 * Builds an ApiService on NetworkClient.defaultRetrofit whose client starts from
 * NetworkClient.client, with StaticAuthInterceptor added and 60-second settings; each get repeats
 * the whole build.
 */
package app.di2;

import app.api.ApiService;
import app.api.NetworkClient;
import app.api.StaticAuthInterceptor;
import app.prefs.AppSettings2;
import app.util.text.TextBuilders;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class StreamServiceProvider implements l.a.a {
    public final l.a.a<AppSettings2> clientProvider;
    public final PreferenceHelper helper;

    public StreamServiceProvider(PreferenceHelper preferenceHelper, l.a.a<AppSettings2> clientProvider) {
        this.helper = preferenceHelper;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper preferenceHelper = this.helper;
        // The AppSettings2 is resolved from clientProvider before the helper's null check.
        AppSettings2 prefs = this.clientProvider.get();
        preferenceHelper.getClass();
        q.e0.a clientBuilder = NetworkClient.client.b();
        clientBuilder.a(StaticAuthInterceptor.INSTANCE);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.c(60, timeUnit);
        clientBuilder.d(60, timeUnit);
        // builder aliases clientBuilder, so buildTimedRequest gets the same builder twice plus a
        // timeout of 60 seconds; retrofit is likewise passed twice below.
        q.e0.a builder = clientBuilder;
        long timeout = 60;
        q.e0 client = TextBuilders.buildTimedRequest(builder, timeout, timeUnit, clientBuilder);
        t.z retrofit = NetworkClient.defaultRetrofit;
        ApiService streamService = (ApiService) TextBuilders.buildRetrofitService(retrofit, retrofit, client, ApiService.class);
        // A null service ends injection with NullPointerException carrying this message.
        Objects.requireNonNull(streamService, "Cannot return null from a non-@Nullable @Provides method");
        return streamService;
    }
}
