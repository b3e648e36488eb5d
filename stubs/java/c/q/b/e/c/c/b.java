// Stand-in for Google Cast's context under its shrunk name (c.q.b.e.c.c.b = CastContext); all it does is in
// com.google.android.gms.cast.framework.CastContext.
package c.q.b.e.c.c;

import com.google.android.gms.cast.framework.CastContext;

public class b extends CastContext {
    public b() {
    }
}
