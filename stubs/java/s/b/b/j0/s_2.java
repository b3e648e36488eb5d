// Stand-in for a library's index lookup (shrunk name s.b.b.j0.s_2), named only by an outlined helper in
// TextBuilders, which calls i(position, span); the caller supplies the lookup.
package s.b.b.j0;

public interface s_2 {
    int i(int position, int span);
}
