// Stand-in for a library's record (shrunk name s.b.f.b.h.d_2), named only by the outlined helper
// TextBuilders.putHistoryMap: a number and a text.
package s.b.f.b.h;

public final class d_2 {
    public final int a;
    public final String b;

    public d_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
