// Stand-in for a library's URL builder (shrunk name c.v.a.w8), named only by the outlined helper
// TextBuilders.buildEncodedUrl: a base URL and a key (see c.t.e.t2.i_2.e).
package c.v.a;

public final class w8 {
    public final String base;
    public final String key;

    public w8(String base, String key) {
        this.base = base;
        this.key = key;
    }
}
