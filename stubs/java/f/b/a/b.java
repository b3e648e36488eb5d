// Stand-in for the video details from the video link extractor (shrunk name f.b.a.b): b the link asked for.
package f.b.a;

public class b {
    public final String b;

    public b(String link) {
        this.b = link;
    }
}
