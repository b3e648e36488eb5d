// Stand-in for a host link resolver the code names extractor.EmbedPlayer (the supported-hosts resolver under another
// name). This one carries every name the code's resolver variants use (load/extract/resolve; listener/callback;
// the success callbacks onExtracted, onQualitiesLoaded, onLinksExtracted, onResult and a, of which each caller
// overrides one), so callers of the other variants can be pointed here. The link is resolved through
// HostResolver and the listener called back on the main looper: the success callbacks with the playable links
// (one quality for a plain media URL), or onError() when the link does not resolve.
package extractor;

import android.content.Context;

import com.easyplex.easyplexsupportedhosts.HostResolver;

import extractor.model.QualityOption;

import java.util.ArrayList;

public class EmbedPlayer {
    public interface ExtractorListener {
        default void onExtracted(ArrayList<QualityOption> links, boolean multipleQualities) {
        }

        default void onQualitiesLoaded(ArrayList<QualityOption> links, boolean multipleQualities) {
        }

        default void onLinksExtracted(ArrayList<QualityOption> links, boolean multipleQualities) {
        }

        default void onResult(ArrayList<QualityOption> links, boolean multipleQualities) {
        }

        default void a(ArrayList<QualityOption> links, boolean multipleQualities) {
        }

        void onError();
    }

    public ExtractorListener listener;
    public ExtractorListener callback;

    public EmbedPlayer(Context context) {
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
            ExtractorListener target = listener != null ? listener : callback;
            if (target == null) {
                return;
            }
            if (url == null) {
                target.onError();
                return;
            }
            ArrayList<QualityOption> links = new ArrayList<>();
            links.add(new QualityOption(url, HostResolver.DEFAULT_QUALITY));
            target.onExtracted(links, false);
            target.onQualitiesLoaded(links, false);
            target.onLinksExtracted(links, false);
            target.onResult(links, false);
            target.a(links, false);
        });
    }
}
