package q;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for OkHttpClient (shrunk name q.e0), handing on to okhttp3.OkHttpClient.
 *
 * The system property velrenor.server (e.g. "http://127.0.0.1:8080") sends every request of every
 * client to that server: scheme, host and port of each url are replaced, path and query are kept.
 * Unset, nothing is redirected.
 */
public class e0 {
    public static final String SERVER_PROPERTY = "velrenor.server";

    // the settings this client was built from, for b()
    private final a settings;
    public final okhttp3.OkHttpClient okhttp;

    public e0(a builder) {
        this.settings = new a(builder);
        okhttp3.OkHttpClient.Builder ok = new okhttp3.OkHttpClient.Builder();
        for (b0 interceptor : builder.c) {
            ok.addInterceptor(adapt(interceptor));
        }
        // after the app's interceptors, so they see the urls the code wrote
        ok.addInterceptor(chain -> chain.proceed(redirect(chain.request())));
        for (b0 interceptor : builder.d) {
            ok.addNetworkInterceptor(adapt(interceptor));
        }
        if (builder.g != null) {
            c_2 authenticator = builder.g;
            ok.authenticator((route, response) -> {
                g0 retry = authenticator.a(route == null ? null : new n0(route), new k0(response));
                return retry == null ? null : redirect(retry.toOkHttp());
            });
        }
        if (builder.k != null) {
            ok.cache(builder.k.okhttp);
        }
        if (builder.connectMillis >= 0) {
            ok.connectTimeout(builder.connectMillis, TimeUnit.MILLISECONDS);
        }
        if (builder.readMillis >= 0) {
            ok.readTimeout(builder.readMillis, TimeUnit.MILLISECONDS);
        }
        if (builder.writeMillis >= 0) {
            ok.writeTimeout(builder.writeMillis, TimeUnit.MILLISECONDS);
        }
        this.okhttp = ok.build();
    }

    // newBuilder()
    public a b() {
        // Copies only the settings held in a, so a client built from it gets its own connection
        // pool and dispatcher, unlike OkHttp's newBuilder, which shares them with this client.
        return new a(settings);
    }

    private static okhttp3.Interceptor adapt(b0 interceptor) {
        return chain -> interceptor.a(new b0.a() {
            @Override
            public g0 request() {
                return g0.of(chain.request());
            }

            @Override
            public g0 a() {
                return request();
            }

            @Override
            public k0 a(g0 request) throws java.io.IOException {
                return new k0(chain.proceed(request.toOkHttp()));
            }
        }).okhttp;
    }

    /** Points the request at the server named by velrenor.server, if set. */
    static okhttp3.Request redirect(okhttp3.Request request) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return request;
        }
        okhttp3.HttpUrl target = okhttp3.HttpUrl.get(server);
        okhttp3.HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }

    /** OkHttpClient.Builder. */
    public static class a {
        // interceptors
        public final List<b0> c;
        // network interceptors
        public final List<b0> d;
        // authenticator, or null
        public c_2 g;
        // cache, or null
        public d_2 k;
        private long connectMillis = -1;
        private long readMillis = -1;
        private long writeMillis = -1;

        public a() {
            this.c = new ArrayList<>();
            this.d = new ArrayList<>();
        }

        a(a other) {
            this.c = new ArrayList<>(other.c);
            this.d = new ArrayList<>(other.d);
            this.g = other.g;
            this.k = other.k;
            this.connectMillis = other.connectMillis;
            this.readMillis = other.readMillis;
            this.writeMillis = other.writeMillis;
        }

        // addInterceptor
        public a a(b0 interceptor) {
            c.add(interceptor);
            return this;
        }

        // addNetworkInterceptor
        public a b(b0 interceptor) {
            d.add(interceptor);
            return this;
        }

        // connectTimeout
        public a c(long timeout, TimeUnit unit) {
            // Unlike OkHttp's builder there is no range check: a negative timeout is kept and
            // later skipped by e0, leaving OkHttp's default, and a too large one fails only when
            // e0 is built.
            connectMillis = unit.toMillis(timeout);
            return this;
        }

        // readTimeout
        public a d(long timeout, TimeUnit unit) {
            readMillis = unit.toMillis(timeout);
            return this;
        }

        // writeTimeout
        public a e(long timeout, TimeUnit unit) {
            writeMillis = unit.toMillis(timeout);
            return this;
        }
    }
}
