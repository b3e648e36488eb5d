// Stand-in for a resolved link under its readable name (extractor.model.QualityOption): the resolver's link
// c.m.a.d.a (a the quality label, b the URL) with the field names the code reads under this name (url and
// link for the address, quality and label for the label). Every other readable name the code uses for the
// resolved link is pointed here.
package extractor.model;

public class QualityOption extends c.m.a.d.a {
    public String url;
    public String link;
    public String quality;
    public String label;

    public QualityOption() {
        super(null, null);
    }

    public QualityOption(String url, String quality) {
        super(quality, url);
        this.url = url;
        this.link = url;
        this.quality = quality;
        this.label = quality;
    }
}
