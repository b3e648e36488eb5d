// Stand-in for a library's index lookup (shrunk name s.b.b.j0.p_2), named only by an outlined helper in
// TextBuilders, which calls m(position, span); the caller supplies the lookup.
package s.b.b.j0;

public interface p_2 {
    int m(int position, int span);
}
