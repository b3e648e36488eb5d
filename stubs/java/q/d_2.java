package q;

import java.io.File;

/**
 * Stand-in for OkHttp's Cache (shrunk name q.d_2), handing on to okhttp3.Cache.
 */
public final class d_2 {
    public final okhttp3.Cache okhttp;

    public d_2(File directory, long maxSize) {
        this.okhttp = new okhttp3.Cache(directory, maxSize);
    }
}
