// Stand-in for the host link resolver under the name lib.extractor.LinkExtractor: the supported-hosts
// resolver c.m.a.c_2 (extract(link) resolves, the listener is called back). Its Listener is a c.m.a.c_2.a
// that takes the links as VideoLink: onExtracted(links, several qualities), or onError().
package lib.extractor;

import android.content.Context;

import lib.extractor.model.VideoLink;

import java.util.ArrayList;

public class LinkExtractor extends c.m.a.c_2 {
    public interface Listener extends c.m.a.c_2.a {
        void onExtracted(ArrayList<VideoLink> links, boolean multipleQualities);

        @Override
        default void a(ArrayList<c.m.a.d.a> links, boolean multipleQualities) {
            ArrayList<VideoLink> videoLinks = new ArrayList<>();
            for (c.m.a.d.a link : links) {
                videoLinks.add(link instanceof VideoLink ? (VideoLink) link : new VideoLink(link.b, link.a));
            }
            onExtracted(videoLinks, multipleQualities);
        }
    }

    public LinkExtractor(Context context) {
        super(context);
    }
}
