/*
 * Builds shared HTTP objects once at class load: a client carrying AcceptJsonInterceptor, plus a
 * retrofit builder and the instance built from it, pointed at ImageLoader's base URL.
 */
package ads.http;

import app.util.ImageLoader;

import q.e0;

import t.z;

public class ApiClients {

    public static final z.b retrofitBuilder;
    public static final z retrofit;
    public static final e0 okHttpClient;

    static {
        e0.a clientBuilder = new e0.a();
        clientBuilder.a(AcceptJsonInterceptor.INSTANCE);
        okHttpClient = new e0(clientBuilder);

        z.b builder = new z.b();
        builder.a(ImageLoader.getBaseUrl());
        builder.e.add(i.a.a.b.f_2.b());
        builder.d.add(t.e0.a.a.c());
        retrofitBuilder = builder;

        retrofit = retrofitBuilder.b();
    }

}
