// Stand-in for a library's text value (shrunk name c.s.a.e.x), named only by the outlined helpers
// TextBuilders.appendQueryPart/appendEncodedQuery: d is the text, q(text, index) the text from index on.
package c.s.a.e;

public class x {
    public String d;

    public x(String text) {
        this.d = text;
    }

    public static String q(String text, int index) {
        return text.substring(index);
    }
}
