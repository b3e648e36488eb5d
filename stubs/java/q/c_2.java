package q;

import java.io.IOException;

/**
 * Stand-in for OkHttp's Authenticator (shrunk name q.c_2): answers a challenge with a request to
 * retry, or null; e0 runs it as an okhttp3.Authenticator.
 */
public interface c_2 {
    g0 a(n0 route, k0 response) throws IOException;
}
