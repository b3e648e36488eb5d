// Stand-in for the Cast introductory overlay's implementation (shrunk name c.q.b.e.j.d.p_2): a plain overlay,
// b() shows nothing and remove() removes nothing. The Cast overlay builder (c.q.b.e.c.c.e_2.a) is to build it.
package c.q.b.e.j.d;

public class p_2 implements c.q.b.e.c.c.e_2 {
    public void b() {
    }

    @Override
    public void remove() {
    }
}
