// Stand-in for the activity transition animation library (shrunk name c.d.c.a): k animates the activity just
// started, l the one being left; both use the framework's fade animations.
package c.d.c;

import android.app.Activity;
import android.content.Context;

public final class a {
    private a() {}

    public static void k(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static void l(Context context) {
        k(context);
    }
}
