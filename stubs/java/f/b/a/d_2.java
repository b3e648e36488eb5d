// Stand-in for one stream format from the video link extractor (shrunk name f.b.a.d_2): a the itag, b the URL.
package f.b.a;

public class d_2 {
    public final int a;
    public final String b;

    public d_2(int itag, String url) {
        this.a = itag;
        this.b = url;
    }
}
