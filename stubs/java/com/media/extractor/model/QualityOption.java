// Stand-in for a resolved link (com.media.extractor.model.QualityOption) handed out by the host resolver: its URL and quality label.
package com.media.extractor.model;

public class QualityOption {
    public String url;
    public String quality;
    public String label;

    public QualityOption() {
    }

    public QualityOption(String url, String quality) {
        this.url = url;
        this.quality = quality;
        this.label = quality;
    }
}
