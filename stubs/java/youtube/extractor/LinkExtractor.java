// Stand-in for the video page link extractor (youtube.extractor.LinkExtractor): no video site is reached. extract(link, dash)
// resolves the link through HostResolver and calls back on the main looper with the formats by itag: a plain
// media URL is offered as itag 18 (360p) and 22 (720p); any other link (a video page, an empty link) gives
// null, so the code takes its fallback. The code overrides the result callback under several names
// (onLinksExtracted, onExtractionComplete, onExtract, onExtractionDone; each subclass overrides one), so
// every one is called.
package youtube.extractor;

import android.content.Context;
import android.util.SparseArray;

import com.easyplex.easyplexsupportedhosts.HostResolver;

public abstract class LinkExtractor {
    public LinkExtractor(Context context) {
    }

    public void onLinksExtracted(SparseArray<ExtractedLink> links, ExtractCallback meta) {
    }

    public void onExtractionComplete(SparseArray<ExtractedLink> links, ExtractCallback meta) {
    }

    public void onExtract(SparseArray<ExtractedLink> links, ExtractCallback meta) {
    }

    public void onExtractionDone(SparseArray<ExtractedLink> links, ExtractCallback meta) {
    }

    public void extract(String link, boolean parseDashManifest) {
        String url = HostResolver.playableUrl(link);
        HostResolver.post(() -> {
            SparseArray<ExtractedLink> links = null;
            if (url != null) {
                links = new SparseArray<>();
                links.put(18, new ExtractedLink(18, url));
                links.put(22, new ExtractedLink(22, url));
            }
            ExtractCallback meta = new ExtractCallback(link);
            onLinksExtracted(links, meta);
            onExtractionComplete(links, meta);
            onExtract(links, meta);
            onExtractionDone(links, meta);
        });
    }
}
