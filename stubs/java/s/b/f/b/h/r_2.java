// Stand-in for a library's record (shrunk name s.b.f.b.h.r_2), named only by the outlined helper
// TextBuilders.putRecord: two numbers and an identifier.
package s.b.f.b.h;

public final class r_2 {
    public final int a;
    public final int b;
    public final s.b.a.o_2 c;

    public r_2(int a, int b, s.b.a.o_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
