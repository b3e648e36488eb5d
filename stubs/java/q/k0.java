package q;

/**
 * Stand-in for OkHttp's Response (shrunk name q.k0), handing on to okhttp3.Response.
 */
public final class k0 {
    public final okhttp3.Response okhttp;
    // request
    public final g0 b;
    // message
    public final String d;
    // priorResponse, or null
    public final k0 k;

    public k0(okhttp3.Response response) {
        this.okhttp = response;
        this.b = g0.of(response.request());
        this.d = response.message();
        this.k = response.priorResponse() == null ? null : new k0(response.priorResponse());
    }

    // header(name, defaultValue) with Kotlin's default mask: the last value of the header, or the default
    public static String d(k0 response, String name, String defaultValue, int mask) {
        // The mask is ignored and the passed default is used as is, while Kotlin's synthetic
        // default form swaps in null when the mask marks that argument as defaulted.
        return response.okhttp.header(name, defaultValue);
    }

    /** Response.Builder. */
    public static final class a {
        public final okhttp3.Response.Builder okhttp;
        // the headers being built
        public final z.a f;

        public a(k0 response) {
            this.okhttp = response.okhttp.newBuilder();
            this.f = new z.a(response.okhttp.headers().newBuilder());
        }

        // header(name, value): replaces any value of that name
        public a e(String name, String value) {
            f.okhttp.set(name, value);
            return this;
        }

        // build()
        public k0 b() {
            return new k0(okhttp.headers(f.okhttp.build()).build());
        }
    }
}
