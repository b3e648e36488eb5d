package q;

import java.util.List;

/**
 * Stand-in for OkHttp's CookieJar (shrunk name q.r_2).
 */
public interface r_2 {
    // loadForRequest
    List<p_2> a(a0 url);

    // saveFromResponse
    void b(a0 url, List<p_2> cookies);
}
