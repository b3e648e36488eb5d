/*
 * Unlike Retrofit's Response, offers no code(), headers() or public errorBody().
 */
package t;

import q.k0;

/**
 * Stand-in for Retrofit's Response (shrunk name t.y): the raw response and its converted body.
 */
public final class y<T> {
    // raw response
    public final k0 a;
    // converted body; null unless the answer was 2xx with content
    public final T b;
    // the buffered body of a non-2xx answer
    final okhttp3.ResponseBody errorBody;

    y(k0 raw, T body, okhttp3.ResponseBody errorBody) {
        this.a = raw;
        this.b = body;
        this.errorBody = errorBody;
    }

    // isSuccessful
    public boolean a() {
        return a.okhttp.isSuccessful();
    }
}
