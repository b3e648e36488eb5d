// Stand-in for Google Cast's session under its shrunk name (c.q.b.e.c.c.c_2 = CastSession).
package c.q.b.e.c.c;

import com.google.android.gms.cast.framework.CastSession;

public class c_2 extends CastSession {
    protected c_2() {
    }
}
