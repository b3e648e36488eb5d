package q;

/**
 * Stand-in for OkHttp's RequestBody (shrunk name q.j0), handing on to okhttp3.RequestBody.
 */
public final class j0 {
    public final okhttp3.RequestBody okhttp;

    public j0(okhttp3.RequestBody body) {
        this.okhttp = body;
    }
}
