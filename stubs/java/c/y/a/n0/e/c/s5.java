// Stand-in for a library's list holder (shrunk name c.y.a.n0.e.c.s5), named only by the outlined helper
// TextBuilders.createSetAdapter: it keeps the list it is given.
package c.y.a.n0.e.c;

import java.util.List;

public class s5 {
    public final List items;

    public s5(List items) {
        this.items = items;
    }
}
