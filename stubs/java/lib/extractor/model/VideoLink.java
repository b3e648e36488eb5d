// Stand-in for a resolved link under the name lib.extractor.model.VideoLink: the resolver's link
// (extractor.model.QualityOption, itself a c.m.a.d.a) under one more name; the resolver makes every link as
// this class, so the code's casts to any of the three names hold.
package lib.extractor.model;

import extractor.model.QualityOption;

public class VideoLink extends QualityOption {
    public VideoLink(String url, String quality) {
        super(url, quality);
    }
}
