/*
 * Builds shared network clients once, in the class's static initializer. httpClient runs every
 * request through JsonAcceptInterceptor. retrofit is assembled from ImageLoader's HTTP client plus
 * two factories added to the builder's lists. Two static helpers turn Base64 constants into
 * strings on each call.
 */
package network.api;

import android.util.Base64;

import app.util.ImageLoader;

import java.nio.charset.StandardCharsets;

import q.e0;

import t.z;

public class ApiClient {
    public static final z retrofit;
    public static final z.b retrofitBuilder;
    public static final e0 httpClient;

    static {
        e0.a clientBuilder = new e0.a();
        clientBuilder.a(JsonAcceptInterceptor.INSTANCE);

        // Only this client is given JsonAcceptInterceptor; retrofit below is handed ImageLoader's
        // client instead.
        httpClient = new e0(clientBuilder);

        retrofitBuilder = new z.b();
        retrofitBuilder.a(ImageLoader.getHttpClient());
        retrofitBuilder.e.add(i.a.a.b.f_2.b());
        retrofitBuilder.d.add(t.e0.a.a.c());
        retrofit = retrofitBuilder.b();
    }

    /**
     * Decodes the constant on every call and builds the String with the platform default charset.
     */
    public static String getDefaultKey() {
        byte[] defaultBytes = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8),
                Base64.DEFAULT);
        return new String(defaultBytes);
    }

    /**
     * Same decoding as getDefaultKey, with a different constant.
     */
    public static String getLabel() {
        byte[] labelBytes = Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8),
                Base64.DEFAULT);
        return new String(labelBytes);
    }
}
