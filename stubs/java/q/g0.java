package q;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for OkHttp's Request (shrunk name q.g0), handing on to okhttp3.Request.
 */
public final class g0 {
    public final a0 b;
    // method
    public final String c_5;
    public final z d;
    // body, or null
    public final j0 e;
    // tags by type
    public final Map<Class<?>, Object> f;

    public g0(a0 url, String method, z headers, j0 body, Map<Class<?>, Object> tags) {
        this.b = url;
        this.c_5 = method;
        this.d = headers;
        this.e = body;
        this.f = tags;
    }

    /** Wraps an okhttp3 request; its tags come back from the g0 it was made from, if any. */
    public static g0 of(okhttp3.Request request) {
        g0 origin = request.tag(g0.class);
        // Tags put straight on the okhttp3 request, with no g0 tag on it, come back as an empty
        // map here, while OkHttp's Request keeps every tag.
        Map<Class<?>, Object> tags = origin == null ? Collections.emptyMap() : origin.f;
        okhttp3.RequestBody body = request.body();
        return new g0(new a0(request.url()), request.method(), new z(request.headers()),
                body == null ? null : new j0(body), tags);
    }

    public okhttp3.Request toOkHttp() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(b.okhttp)
                .headers(d.okhttp)
                .method(c_5, e == null ? null : e.okhttp);
        for (Map.Entry<Class<?>, Object> tag : f.entrySet()) {
            builder.tag(castClass(tag.getKey()), tag.getValue());
        }
        return builder.tag(g0.class, this).build();
    }

    @SuppressWarnings("unchecked")
    private static Class<Object> castClass(Class<?> type) {
        return (Class<Object>) type;
    }
}
