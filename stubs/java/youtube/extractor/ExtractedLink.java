// Stand-in for a stream format the video link extractor (youtube.extractor.ExtractedLink) hands out: its URL and itag.
package youtube.extractor;

public class ExtractedLink {
    public final int itag;
    public final String url;

    public ExtractedLink(int itag, String url) {
        this.itag = itag;
        this.url = url;
    }
}
