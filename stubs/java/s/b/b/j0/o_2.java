// Stand-in for a library's index lookup (shrunk name s.b.b.j0.o_2), named only by an outlined helper in
// TextBuilders, which calls l(position, span); the caller supplies the lookup.
package s.b.b.j0;

public interface o_2 {
    int l(int position, int span);
}
