// Stand-in for the supported-hosts resolver's resolved link (shrunk name c.m.a.d.a): a the quality label,
// b the playable URL. The code's readable names for a resolved link (extractor.model.QualityOption,
// lib.extractor.model.VideoLink) extend it.
package c.m.a.d;

public class a {
    public String a;
    public String b;

    public a(String quality, String url) {
        this.a = quality;
        this.b = url;
    }
}
