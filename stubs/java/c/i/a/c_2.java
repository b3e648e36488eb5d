// Stand-in for the storage chooser's default cancel listener (shrunk name c.i.a.c_2): does nothing.
package c.i.a;

public final class c_2 implements e_2.a {
    public c_2(e_2 chooser) {
    }

    @Override
    public void a() {
    }
}
