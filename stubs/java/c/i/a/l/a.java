// Stand-in for the storage chooser's folder browser entry (shrunk name c.i.a.l.a): b(path, settings) opens the
// browser at the folder.
package c.i.a.l;

public final class a {
    private a() {}

    public static void b(String path, c.i.a.k.a config) {
        c.i.a.j.b.at(path).show(config.a, "storagechooser_browser");
    }
}
