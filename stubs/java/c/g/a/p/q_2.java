// Stand-in for Glide's RequestManagerTreeNode (shrunk name c.g.a.p.q_2); the served Glide keeps its own tree.
package c.g.a.p;

public interface q_2 {
}
