/*
 * Builds an ApiService on ApiClients.retrofit whose client starts from ApiClients.okHttpClient,
 * with AcceptJsonInterceptorAlt added and 60-second settings; the build runs again on every get.
 */
package app.di2;

import ads.http.AcceptJsonInterceptorAlt;
import ads.http.ApiClients;
import app.api.ApiService;
import app.util.text.TextBuilders;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class VideoServiceProvider implements l.a.a {
    public final PreferenceHelper helper;

    public VideoServiceProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override
    public Object get() {
        this.helper.getClass();
        q.e0.a clientBuilder = ApiClients.okHttpClient.b();
        clientBuilder.a(AcceptJsonInterceptorAlt.INSTANCE);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.c(60, timeUnit);
        clientBuilder.d(60, timeUnit);
        // builder is the same object as clientBuilder, so buildTimedRequest receives it twice
        // along with a timeout of 60 seconds.
        q.e0.a builder = clientBuilder;
        long timeout = 60;
        q.e0 httpClient = TextBuilders.buildTimedRequest(builder, timeout, timeUnit, clientBuilder);
        t.z retrofit = ApiClients.retrofit;
        ApiService videoService = (ApiService) TextBuilders.buildRetrofitService(retrofit, retrofit, httpClient, ApiService.class);
        // A null service raises NullPointerException with this message instead of being injected.
        Objects.requireNonNull(videoService, "Cannot return null from a non-@Nullable @Provides method");
        return videoService;
    }
}
