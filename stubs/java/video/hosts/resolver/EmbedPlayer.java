// Stand-in for a host link resolver the code names video.hosts.resolver.EmbedPlayer (the supported-hosts resolver under another
// name): resolve(url) resolves the link through HostResolver and calls back the listener on the main
// looper: onQualitiesLoaded with the playable links (one quality for a plain media URL), or onError() when the
// link does not resolve.
package video.hosts.resolver;

import android.content.Context;

import com.easyplex.easyplexsupportedhosts.HostResolver;

import video.hosts.resolver.model.QualityOption;

import java.util.ArrayList;

public class EmbedPlayer {
    public interface ExtractorListener {
        void onQualitiesLoaded(ArrayList<QualityOption> links, boolean multipleQualities);

        void onError();
    }

    public ExtractorListener listener;

    public EmbedPlayer(Context context) {
    }

    public void resolve(String link) {
        deliver(link);
    }

    private void deliver(String link) {
        String url = HostResolver.playableUrl(link);
        HostResolver.post(() -> {
            ExtractorListener target = listener;
            if (target == null) {
                return;
            }
            if (url == null) {
                target.onError();
                return;
            }
            ArrayList<QualityOption> links = new ArrayList<>();
            links.add(new QualityOption(url, HostResolver.DEFAULT_QUALITY));
            target.onQualitiesLoaded(links, false);
        });
    }
}
