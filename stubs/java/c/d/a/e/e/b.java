// Stand-in for a library's named timeout (shrunk name c.d.a.e.e.b), named only by the outlined helper
// TextBuilders.createTimeoutSpec: a(key, milliseconds) makes one.
package c.d.a.e.e;

public final class b {
    public final String key;
    public final long millis;

    private b(String key, long millis) {
        this.key = key;
        this.millis = millis;
    }

    public static b a(String key, long millis) {
        return new b(key, millis);
    }
}
