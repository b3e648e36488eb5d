// Stand-in for a library's helpers (shrunk name c.t.e.t2.i_2), named only by outlined helpers in TextBuilders:
// e(path, builder) the URL of the path on the builder's base with its key, F0(tag, message) logs the message.
package c.t.e.t2;

import android.util.Log;

public final class i_2 {
    private i_2() {}

    public static String e(String path, c.v.a.w8 builder) {
        return builder.base + path + builder.key;
    }

    public static void F0(String tag, String message) {
        Log.d(tag, message);
    }
}
