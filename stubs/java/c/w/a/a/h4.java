// Stand-in for a library's token (shrunk name c.w.a.a.h4), named only by the outlined helper
// TextBuilders.appendHistoryToken, which reads its text form.
package c.w.a.a;

public class h4 {
    public final String value;

    public h4(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
