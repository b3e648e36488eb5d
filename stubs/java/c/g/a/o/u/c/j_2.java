// Stand-in for Glide's CenterInside transformation (shrunk name c.g.a.o.u.c.j_2), handed on to the served one.
package c.g.a.o.u.c;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public class j_2 extends c.g.a.o.q_2 {
    public j_2() {
        super(new CenterInside());
    }
}
