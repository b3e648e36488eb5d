// Stand-in for the video details the video link extractor (youtube.extractor.ExtractCallback) passes with its result: the
// link it was asked for.
package youtube.extractor;

public class ExtractCallback {
    public final String link;

    public ExtractCallback(String link) {
        this.link = link;
    }
}
