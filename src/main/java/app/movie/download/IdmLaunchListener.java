/*
 * Click handler that passes a stream URL to an external downloader app under a fixed package. It
 * builds a VIEW intent with a video MIME type for that package and attaches a headers bundle
 * carrying the media title and the User-Agent from the adapter's settings. It launches the intent
 * through the adapter's context. If nothing can handle the intent, it opens the package's store
 * listing instead, first by a market: URI and then by the web store page.
 */
package app.movie.download;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;

public final class IdmLaunchListener implements View.OnClickListener {

    public final DownloadAdapter.DownloadViewHolder holder;
    public final String url;
    public final Dialog dialog;

    public IdmLaunchListener(DownloadAdapter.DownloadViewHolder holder, String url, Dialog dialog) {
        this.holder = holder;
        this.url = url;
        this. dialog = dialog;
    }

    @Override
    public final void onClick(View it) {

        String stream = url;
        Dialog dialog = this.dialog;
        Intent bundle = new Intent("android.intent.action.VIEW");
        String type = "video/*";

        app.util.text.TextBuilders.setIntentDataAndPackage(stream,bundle,type,"idm.internet.download.manager");
        Bundle headers = app.util.text.TextBuilders.putMediaIdBundle(holder.adapter().media,bundle,"title");
        app.util.text.TextBuilders.putStringBundle(holder.adapter().settings,headers,"User-Agent");
        bundle.putExtra(Browser.EXTRA_HEADERS, headers);

        try {
            holder.adapter().context.startActivity(bundle);
            // Dismissal happens only when the launch succeeds; on the fallback paths the dialog
            // remains open.
            dialog.dismiss();
        } catch (ActivityNotFoundException anfe) {
            try {
                // The market: URI fails when no store app can open it, so the web page follows; an
                // exception from that last launch is not caught.
                holder.adapter().context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=idm.internet.download.manager")));
            } catch (ActivityNotFoundException exception) {
                holder.adapter().context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=idm.internet.download.manager")));
            }
        }
    }
}
