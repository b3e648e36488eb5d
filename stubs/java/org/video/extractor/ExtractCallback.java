// Stand-in for the video details the video link extractor (org.video.extractor.ExtractCallback) passes with its result: the
// link it was asked for.
package org.video.extractor;

public class ExtractCallback {
    public final String link;

    public ExtractCallback(String link) {
        this.link = link;
    }
}
