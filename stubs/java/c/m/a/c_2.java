// Stand-in for the supported-hosts link resolver (shrunk name c.m.a.c_2). It is the one resolver type: the code's
// other names for it (extractor.EmbedPlayer, lib.extractor.LinkExtractor) extend it, and its listener a is
// the one listener type (their listeners extend it). The code calls the resolve step b, load, extract or
// resolve and sets the listener as b_3, listener or callback; each is the same here. The link is resolved
// through HostResolver and the listener set is called back on the main looper: a(links, several qualities)
// with the playable links (one quality for a plain media URL), or onError() when the link does not resolve.
// Each link is made as lib.extractor.model.VideoLink, the deepest of the code's link names
// (c.m.a.d.a <- extractor.model.QualityOption <- VideoLink), so every cast the code makes on it holds.
package c.m.a;

import android.content.Context;

import com.easyplex.easyplexsupportedhosts.HostResolver;

import java.util.ArrayList;

import lib.extractor.model.VideoLink;

public class c_2 {
    /** The callback of c.m.a.c_2 (its listener). */
    public interface a {
        void a(ArrayList<c.m.a.d.a> links, boolean multipleQualities);

        void onError();
    }

    public a b_3;
    public a listener;
    public a callback;

    public c_2(Context context) {
    }

    public void b(String link) {
        deliver(link);
    }

    public void load(String link) {
        deliver(link);
    }

    public void extract(String link) {
        deliver(link);
    }

    public void resolve(String link) {
        deliver(link);
    }

    private void deliver(String link) {
        String url = HostResolver.playableUrl(link);
        HostResolver.post(() -> {
            a target = b_3 != null ? b_3 : listener != null ? listener : callback;
            if (target == null) {
                return;
            }
            if (url == null) {
                target.onError();
                return;
            }
            ArrayList<c.m.a.d.a> links = new ArrayList<>();
            links.add(new VideoLink(url, HostResolver.DEFAULT_QUALITY));
            target.a(links, false);
        });
    }
}
