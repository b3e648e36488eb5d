package app.stream;

import android.util.Base64;

import i.a.a.b.f_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import q.a0;
import q.e0;

import t.v;
import t.z;

/**
 * The static block runs on the first use of the class, which is why the interceptors read
 * clientBuilder.
 */
public class ClientHolder {
    // the builder with the base url and the factories added to it
    public static final z.b clientBuilder;
    // the instance built from the builder above
    public static z retrofit;
    // the http client that passes every request through the accept-json interceptor
    public static final e0 client;

    static {
        z.b builder = new z.b();
        // The base url is stored Base64 encoded and is decoded when the class loads.
        byte[] baseUrl = Base64.decode("aHR0cHM6Ly82Ni4yOS4xMzAuMTgxL3BhcmFtcy8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        builder.a(new String(baseUrl));
        f_2 adapterFactory = f_2.b();
        builder.e.add(adapterFactory);
        t.e0.a.a converterFactory = t.e0.a.a.c();
        builder.d.add(converterFactory);
        clientBuilder = builder;
        // retrofit is built only after both factories are added, so it uses them.
        retrofit = clientBuilder.b();
        e0.a httpBuilder = new e0.a();
        // The interceptor is added before the client is built, so every request from client
        // carries the Accept header.
        httpBuilder.a(AcceptJsonInterceptor.INSTANCE);
        client = new e0(httpBuilder);
        // a second setup of the same base url and factories; only its checks have an effect
        v platform = v.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList adapterFactories = new ArrayList<>();
        byte[] checkedBaseUrl = Base64.decode("aHR0cHM6Ly82Ni4yOS4xMzAuMTgxL3BhcmFtcy8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        a0 parsedUrl = a0.f(new String(checkedBaseUrl));
        List<String> pathSegments = parsedUrl.i;
        // the base url must end in a slash
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + parsedUrl);
        }
        adapterFactories.add(f_2.b());
        converterFactories.add(t.e0.a.a.c());
    }

}
