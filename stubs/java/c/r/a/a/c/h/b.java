// Stand-in for the Open Measurement SDK's argument checks (shrunk name c.r.a.a.c.h.b): c throws
// IllegalArgumentException with the message when the value is null.
package c.r.a.a.c.h;

public final class b {
    private b() {}

    public static void c(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
