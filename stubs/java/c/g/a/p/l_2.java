// Stand-in for Glide's Lifecycle (shrunk name c.g.a.p.l_2); requests here follow the served Glide's own lifecycle.
package c.g.a.p;

public interface l_2 {
}
