// Stand-in for a library's string callback (shrunk name c.t.e.n2.b), named only by the outlined helper
// TextBuilders.sendBuilderToCallback: e(text) receives the text.
package c.t.e.n2;

public interface b {
    void e(String text);
}
