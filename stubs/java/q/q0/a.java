package q.q0;

import java.io.IOException;

import okhttp3.internal.platform.Platform;

import q.b0;
import q.g0;
import q.k0;

/**
 * Stand-in for OkHttp's HttpLoggingInterceptor (shrunk name q.q0.a): at level BODY it logs each
 * request line and each response line with its body through OkHttp's platform logger; with no
 * level set it logs nothing.
 */
public final class a implements b0 {
    // level, or null for none
    public volatile a_2 b_3;

    @Override
    public k0 a(b0.a chain) throws IOException {
        g0 request = chain.request();
        if (b_3 == null) {
            return chain.a(request);
        }
        // Unlike OkHttp's BODY level, no headers and no request body are logged, and the response
        // body is logged raw, with no gzip decoding or binary check.
        Platform.get().log(Platform.INFO, "--> " + request.c_5 + " " + request.b, null);
        long start = System.nanoTime();
        k0 response;
        try {
            response = chain.a(request);
        } catch (IOException e) {
            Platform.get().log(Platform.INFO, "<-- HTTP FAILED: " + e, null);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        okhttp3.Response raw = response.okhttp;
        Platform.get().log(Platform.INFO, "<-- " + raw.code() + " " + raw.message() + " "
                + raw.request().url() + " (" + tookMs + "ms)", null);
        if (raw.body() != null) {
            Platform.get().log(Platform.INFO, raw.peekBody(Long.MAX_VALUE).string(), null);
        }
        return response;
    }

    /** HttpLoggingInterceptor.Level. */
    public enum a_2 {
        BODY
    }
}
