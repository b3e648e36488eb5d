// Stand-in for Firebase Remote Config's component (shrunk name c.q.d.x.i_2): c() is the default instance.
package c.q.d.x;

public final class i_2 {
    private final b defaultConfig = new b();

    public i_2() {
    }

    public b c() {
        return defaultConfig;
    }
}
