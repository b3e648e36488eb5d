// Stand-in for the storage chooser's default folder-chosen listener (shrunk name c.i.a.b): does nothing.
package c.i.a;

public final class b implements e_2.c_2 {
    public b(e_2 chooser) {
    }

    @Override
    public void a(String path) {
    }
}
