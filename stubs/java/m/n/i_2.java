// Stand-in for Kotlin's EmptyMap (shrunk name m.n.i_2): a is the shared empty map, from kotlin-stdlib.
package m.n;

import java.util.Map;

public final class i_2 {
    private i_2() {}

    public static final Map a = kotlin.collections.MapsKt.emptyMap();
}
