// Stand-in for the image loader's entry (shrunk name c.k.a.g0, GlideApp-like): o(context) gives the
// request manager for a context (see c.g.a.c_2).
package c.k.a;

import android.content.Context;

public final class g0 {
    private g0() {}

    public static c.g.a.k_2 o(Context context) {
        return c.g.a.c_2.e(context);
    }
}
