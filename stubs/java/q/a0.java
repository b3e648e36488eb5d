package q;

import java.util.List;

/**
 * Stand-in for OkHttp's HttpUrl (shrunk name q.a0), handing on to okhttp3.HttpUrl.
 */
public final class a0 {
    public final okhttp3.HttpUrl okhttp;
    // host
    public final String g;
    // path segments; a trailing slash gives a last segment of ""
    public final List<String> i;

    public a0(okhttp3.HttpUrl url) {
        this.okhttp = url;
        this.g = url.host();
        this.i = url.pathSegments();
    }

    // HttpUrl.get(String): throws IllegalArgumentException for a malformed url
    public static a0 f(String url) {
        return new a0(okhttp3.HttpUrl.get(url));
    }

    @Override
    public String toString() {
        return okhttp.toString();
    }
}
