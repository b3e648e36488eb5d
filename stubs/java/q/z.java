package q;

/**
 * Stand-in for OkHttp's Headers (shrunk name q.z), handing on to okhttp3.Headers.
 */
public final class z {
    // Headers.Companion: the name and value checks
    public static final b a_4 = new b();

    public final okhttp3.Headers okhttp;

    public z(okhttp3.Headers headers) {
        this.okhttp = headers;
    }

    // newBuilder()
    public a d() {
        return new a(okhttp.newBuilder());
    }

    /** Headers.Builder. */
    public static final class a {
        public final okhttp3.Headers.Builder okhttp;

        public a(okhttp3.Headers.Builder builder) {
            this.okhttp = builder;
        }

        // add(name, value)
        public a a(String name, String value) {
            okhttp.add(name, value);
            return this;
        }

        // adds without checks (callers check with z.a_4 first)
        public a c(String name, String value) {
            okhttp.addUnsafeNonAscii(name, value);
            return this;
        }

        // removeAll(name)
        public a f(String name) {
            okhttp.removeAll(name);
            return this;
        }

        // build()
        public z d() {
            return new z(okhttp.build());
        }
    }

    /** Headers.Companion: checks a header name and value as OkHttp does. */
    public static final class b {
        public void a(String name) {
            new okhttp3.Headers.Builder().add(name, "");
        }

        public void b(String value, String name) {
            new okhttp3.Headers.Builder().add(name, value);
        }
    }
}
