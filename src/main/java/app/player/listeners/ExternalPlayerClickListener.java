/*
 * Sends the given video URL to one hard-coded external app through an ACTION_VIEW intent. The
 * intent carries the media title and a User-Agent header from the remote settings. If no activity
 * in that package takes the intent, that app's store page is opened instead. The market scheme is
 * tried first, then the web address.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import java.util.Objects;

public final class ExternalPlayerClickListener implements View.OnClickListener {

    public final DownloadOptionsDialog host;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DownloadOptionsDialog host = this.host;
        String url = this.url;
        Media media = this.media;
        Dialog dialog = this.dialog;

        Objects.requireNonNull(host);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage("com.dv.adm");
        intent.putExtra("title", media.getTitle());
        Bundle bundle = new Bundle();
        bundle.putString("User-Agent", host.owner.remoteConfig.getSettings().getUserAgent());
        // The header travels in a Bundle under Browser.EXTRA_HEADERS, keyed by the header name.
        intent.putExtra(Browser.EXTRA_HEADERS, bundle);
        try {
            host.owner.context.startActivity(intent);
            // dismiss sits in the try after startActivity, so the dialog stays open on both
            // store-page fallbacks.
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            try {
                host.owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.dv.adm")));
            } catch (android.content.ActivityNotFoundException exc) {
                host.owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.dv.adm")));
            }
        }
    }

    public ExternalPlayerClickListener(DownloadOptionsDialog host, String url, Media media, Dialog dialog) {
        this.host = host;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

}
