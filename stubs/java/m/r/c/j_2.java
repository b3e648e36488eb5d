// Stand-in for Kotlin's Intrinsics (shrunk name m.r.c.j_2): the null checks, handed on to kotlin-stdlib.
package m.r.c;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {}

    /** checkNotNullExpressionValue: throws NullPointerException naming the expression when value is null. */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter: throws NullPointerException naming the parameter when value is null. */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
