// Stand-in for the video link extractor (shrunk name f.b.a.c_2): b(link, parseDash) is extract(), execute(link)
// runs it with B as the parse-DASH flag; both hand on to the extractor stand-in youtube.extractor.LinkExtractor.
// d(formats by itag, details) is the result callback on the main looper (null formats when the link does not
// resolve).
package f.b.a;

import android.content.Context;
import android.util.SparseArray;

import youtube.extractor.ExtractCallback;
import youtube.extractor.ExtractedLink;
import youtube.extractor.LinkExtractor;

public abstract class c_2 {
    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** Parse the DASH manifest too. */
    public boolean B;

    public abstract void d(SparseArray<d_2> formats, b details);

    public void b(String link, boolean parseDashManifest) {
        B = parseDashManifest;
        execute(link);
    }

    public void execute(String link) {
        new LinkExtractor(context) {
            @Override
            public void onExtractionComplete(SparseArray<ExtractedLink> links, ExtractCallback meta) {
                SparseArray<d_2> formats = null;
                if (links != null) {
                    formats = new SparseArray<>();
                    for (int i = 0; i < links.size(); i++) {
                        ExtractedLink link = links.valueAt(i);
                        formats.put(links.keyAt(i), new d_2(link.itag, link.url));
                    }
                }
                d(formats, new b(meta.link));
            }
        }.extract(link, B);
    }
}
