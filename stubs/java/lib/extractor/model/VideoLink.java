// Stand-in for a resolved link (lib.extractor.model.VideoLink) handed out by the host resolver: its URL and quality label.
package lib.extractor.model;

public class VideoLink {
    public String url;
    public String quality;
    public String label;

    public VideoLink() {
    }

    public VideoLink(String url, String quality) {
        this.url = url;
        this.quality = quality;
        this.label = quality;
    }
}
