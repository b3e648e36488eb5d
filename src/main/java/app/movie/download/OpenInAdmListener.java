/*
 * Click handler that hands a stream URL to an external downloader app, reaching the adapter
 * through the owner VideoUrlExtractor's session holder. It builds a VIEW intent with a video MIME
 * type for one fixed package and adds a headers bundle with the media title and the settings'
 * User-Agent. It then starts the intent. When no activity matches, it falls back to the package's
 * store listing, by market: URI first and web page second.
 */
package app.movie.download;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;

public final class OpenInAdmListener implements View.OnClickListener {

    public final VideoUrlExtractor owner;
    public final String url;
    public final Dialog dialog;

    public OpenInAdmListener(VideoUrlExtractor owner, String url, Dialog dialog) {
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

        app.util.text.TextBuilders.setIntentDataAndPackage(stream,bundle,type,"com.dv.adm");
        Bundle headers = app.util.text.TextBuilders.putMediaIdBundle(extractor.session.adapter().media,bundle,"title");
        app.util.text.TextBuilders.putStringBundle(extractor.session.adapter().settings,headers,"User-Agent");
        bundle.putExtra(Browser.EXTRA_HEADERS, headers);

        try {
            owner.session.adapter().context.startActivity(bundle);
            // The dialog closes only after a successful launch.
            dialog.dismiss();
        } catch (ActivityNotFoundException exception) {
            try {
                // When no store app opens the market: URI, the web page is tried; that final
                // launch is not guarded.
                owner.session.adapter().context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.dv.adm")));
            } catch (ActivityNotFoundException anfe) {
                owner.session.adapter().context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
            }
        }

    }
}
