// Stand-in for a library's label (shrunk name k.b.a.l.c_2), named only by the outlined helper
// TextBuilders.appendLabel, which reads its text form.
package k.b.a.l;

public class c_2 {
    public final String text;

    public c_2(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
