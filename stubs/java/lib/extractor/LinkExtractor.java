// Stand-in for a host link resolver the code names lib.extractor.LinkExtractor (the supported-hosts resolver under another
// name): extract(url) resolves the link through HostResolver and calls back the listener on the main
// looper: onExtracted with the playable links (one quality for a plain media URL), or onError() when the
// link does not resolve.
package lib.extractor;

import android.content.Context;

import com.easyplex.easyplexsupportedhosts.HostResolver;

import lib.extractor.model.VideoLink;

import java.util.ArrayList;

public class LinkExtractor {
    public interface Listener {
        void onExtracted(ArrayList<VideoLink> links, boolean multipleQualities);

        void onError();
    }

    public Listener listener;

    public LinkExtractor(Context context) {
    }

    public void extract(String link) {
        deliver(link);
    }

    private void deliver(String link) {
        String url = HostResolver.playableUrl(link);
        HostResolver.post(() -> {
            Listener target = listener;
            if (target == null) {
                return;
            }
            if (url == null) {
                target.onError();
                return;
            }
            ArrayList<VideoLink> links = new ArrayList<>();
            links.add(new VideoLink(url, HostResolver.DEFAULT_QUALITY));
            target.onExtracted(links, false);
        });
    }
}
