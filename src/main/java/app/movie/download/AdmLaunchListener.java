/*
 * Click handler in the download-options dialog that hands a stream URL to an external downloader
 * app. It builds a VIEW intent with a video MIME type aimed at one fixed package and adds a
 * headers bundle holding the media title and the User-Agent from the adapter's settings. It starts
 * the intent through the adapter's context. If no activity handles it, it falls back to that
 * package's store listing, first through a market: URI and then through the web store page.
 */
package app.movie.download;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;

public final class AdmLaunchListener implements View.OnClickListener {

    public final DownloadAdapter.DownloadViewHolder holder;
    public final String url;
    public final Dialog dialog;

    public AdmLaunchListener(DownloadAdapter.DownloadViewHolder holder, String url, Dialog dialog) {
        this.holder = holder;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        String stream = url;
        Dialog dialog = this.dialog;
        Intent bundle = new Intent("android.intent.action.VIEW");
        String type = "video/*";

        app.util.text.TextBuilders.setIntentDataAndPackage(stream,bundle,type,"com.dv.adm");
        Bundle headers = app.util.text.TextBuilders.putMediaIdBundle(holder.adapter().media,bundle,"title");
        app.util.text.TextBuilders.putStringBundle(holder.adapter().settings,headers,"User-Agent");
        bundle.putExtra(Browser.EXTRA_HEADERS, headers);

        try {
            // The dialog is dismissed only after a successful launch; while the store fallbacks
            // run it stays open.
            holder.adapter().context.startActivity(bundle);
            dialog.dismiss();
        } catch (ActivityNotFoundException exception) {
            try {
                // The market: URI throws ActivityNotFoundException when no store app can open it,
                // so the web page is tried next; a failure there is not caught.
                holder.adapter().context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.dv.adm")));
            } catch (ActivityNotFoundException anfe) {
                holder.adapter().context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
            }
        }
    }
}
