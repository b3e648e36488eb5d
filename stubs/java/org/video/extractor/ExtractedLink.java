// Stand-in for a stream format the video link extractor (org.video.extractor.ExtractedLink) hands out: its URL and itag.
package org.video.extractor;

public class ExtractedLink {
    public final int itag;
    public final String url;

    public ExtractedLink(int itag, String url) {
        this.itag = itag;
        this.url = url;
    }
}
