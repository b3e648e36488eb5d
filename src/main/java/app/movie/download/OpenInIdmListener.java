/*
 * Click handler that sends a stream URL to an external downloader under a fixed package, reaching
 * the adapter through the owner VideoUrlExtractor's session holder. The VIEW intent carries a
 * video MIME type and a headers bundle with the media title and the User-Agent from the adapter's
 * settings. If the launch throws ActivityNotFoundException, it opens the package's store listing,
 * first by market: URI and then by web page.
 */
package app.movie.download;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;

public final class OpenInIdmListener implements View.OnClickListener {

    public final VideoUrlExtractor owner;
    public final String url;
    public final Dialog dialog;

    public OpenInIdmListener(VideoUrlExtractor  owner, String url, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        VideoUrlExtractor extractor = owner;
        String stream = url;
        Dialog dialog = this.dialog;
        Intent bundle = new Intent("android.intent.action.VIEW");
        String type = "video/*";

        app.util.text.TextBuilders.setIntentDataAndPackage(stream,bundle,type,"idm.internet.download.manager");
        Bundle headers = app.util.text.TextBuilders.putMediaIdBundle(extractor.session.adapter().media,bundle,"title");
        app.util.text.TextBuilders.putStringBundle(extractor.session.adapter().settings,headers,"User-Agent");
        bundle.putExtra(Browser.EXTRA_HEADERS, headers);

        try {
            owner.session.adapter().context.startActivity(bundle);
            // Dismissed only on a successful launch; on the fallback paths the dialog stays
            // visible.
            dialog.dismiss();
        } catch (ActivityNotFoundException anfe) {
            try {
                // The web store page is the last resort when no store app opens the market: URI;
                // an exception there propagates.
                owner.session.adapter().context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=idm.internet.download.manager")));
            } catch (ActivityNotFoundException exception) {
                owner.session.adapter().context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=idm.internet.download.manager")));
            }
        }
    }
}
