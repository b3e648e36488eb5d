package q;

/**
 * Stand-in for OkHttp's Route (shrunk name q.n0), wrapping okhttp3.Route.
 */
public final class n0 {
    public final okhttp3.Route okhttp;

    public n0(okhttp3.Route route) {
        this.okhttp = route;
    }
}
