// Stand-in for the supported-hosts link resolver (shrunk name c.m.a.c_2): b(link) resolves the link through
// the resolver stand-in lib.extractor.LinkExtractor and calls back b_3 on the main looper, a(links, several
// qualities) or onError().
package c.m.a;

import android.content.Context;

import java.util.ArrayList;

import lib.extractor.LinkExtractor;
import lib.extractor.model.VideoLink;

public class c_2 {
    /** The callback of c.m.a.c_2 (its Listener). */
    public interface a {
        void a(ArrayList<c.m.a.d.a> links, boolean multipleQualities);

        void onError();
    }

    public a b_3;
    private final LinkExtractor extractor;

    public c_2(Context context) {
        this.extractor = new LinkExtractor(context);
    }

    public void b(String link) {
        extractor.listener = new LinkExtractor.Listener() {
            @Override
            public void onExtracted(ArrayList<VideoLink> links, boolean multipleQualities) {
                ArrayList<c.m.a.d.a> converted = new ArrayList<>();
                for (VideoLink link : links) {
                    converted.add(new c.m.a.d.a(link.quality, link.url));
                }
                if (b_3 != null) {
                    b_3.a(converted, multipleQualities);
                }
            }

            @Override
            public void onError() {
                if (b_3 != null) {
                    b_3.onError();
                }
            }
        };
        extractor.extract(link);
    }
}
