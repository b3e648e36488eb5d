// Stand-in for a host link resolver the code names com.media.hosts.EmbedPlayer (the supported-hosts resolver under another
// name): extract(url) resolves the link through HostResolver and calls back the listener on the main
// looper: onExtracted with the playable links (one quality for a plain media URL), or onError() when the
// link does not resolve.
package com.media.hosts;

import android.content.Context;

import com.easyplex.easyplexsupportedhosts.HostResolver;

import com.media.hosts.model.QualityOption;

import java.util.ArrayList;

public class EmbedPlayer {
    public interface ExtractorListener {
        void onExtracted(ArrayList<QualityOption> links, boolean multipleQualities);

        void onError();
    }

    public ExtractorListener listener;

    public EmbedPlayer(Context context) {
    }

    public void extract(String link) {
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
            target.onExtracted(links, false);
        });
    }
}
