// Stand-in for a library's index lookup (shrunk name s.b.b.j0.u_2), named only by an outlined helper in
// TextBuilders, which calls i(position, span); the caller supplies the lookup.
package s.b.b.j0;

public interface u_2 {
    int i(int position, int span);
}
