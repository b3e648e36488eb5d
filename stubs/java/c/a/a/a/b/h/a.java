// Stand-in for the YouTube player library's listener base (shrunk name c.a.a.a.b.h.a): f(player) is onReady;
// it does nothing unless overridden.
package c.a.a.a.b.h;

import c.a.a.a.b.f_2;

public abstract class a {
    public void f(f_2 youTubePlayer) {
    }
}
