// Stand-in for a library object (shrunk name s.b.b.i_2), named only by the outlined helper
// TextBuilders.appendClassName, which reads its class name.
package s.b.b;

public class i_2 {
}
