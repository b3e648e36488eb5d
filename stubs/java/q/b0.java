package q;

import java.io.IOException;

/**
 * Stand-in for OkHttp's Interceptor (shrunk name q.b0); e0 runs it as an okhttp3.Interceptor.
 */
public interface b0 {
    k0 a(a chain) throws IOException;

    /** Interceptor.Chain. */
    interface a {
        g0 request();

        // the same request as request()
        g0 a();

        // proceed(request)
        k0 a(g0 request) throws IOException;
    }
}
