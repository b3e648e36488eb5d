// Stand-in for the storage chooser's default several-folders listener (shrunk name c.i.a.d_2): does nothing.
package c.i.a;

import java.util.ArrayList;

public final class d_2 implements e_2.b {
    public d_2(e_2 chooser) {
    }

    @Override
    public void a(ArrayList<String> paths) {
    }
}
