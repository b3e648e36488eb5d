// Stand-in for Glide's RequestOptions (shrunk name c.g.a.s.f_2); see c.g.a.s.a.
package c.g.a.s;

public class f_2 extends a<f_2> {
}
