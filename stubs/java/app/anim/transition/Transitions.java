// Stand-in for the activity transition animation library, under the name two home listeners use
// (its shrunk name elsewhere is c.d.c.a): applyTransition animates the activity just started and
// hands on to c.d.c.a.
package app.anim.transition;

import android.content.Context;

public final class Transitions {
    private Transitions() {}

    public static void applyTransition(Context context) {
        c.d.c.a.k(context);
    }
}
