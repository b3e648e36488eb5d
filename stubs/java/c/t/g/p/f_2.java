// Stand-in for a library's encoder (shrunk name c.t.g.p.f_2), named only by the outlined helper
// TextBuilders.putEncodedString: b(text) is the text URL-encoded.
package c.t.g.p;

import android.net.Uri;

public final class f_2 {
    private f_2() {}

    public static String b(String text) {
        return Uri.encode(text);
    }
}
