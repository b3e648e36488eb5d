/*
 * Sends a media URL to one external download app bound by package id. The intent carries the media
 * title and a User-Agent header that is read from remote config settings through the download
 * options' owner. The dialog is dismissed only after a launch succeeds. If no app handles the
 * intent, the store app and then the store web page are tried, and the dialog stays open.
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

public final class IdmDownloadClickListener2 implements View.OnClickListener {
    public final DownloadOptionsDialog downloadOptions;
    public final String url;

    public final Media media;

    public final Dialog dialog;

    public IdmDownloadClickListener2(DownloadOptionsDialog downloadOptions, String url, Media media, Dialog dialog) {
        this.downloadOptions = downloadOptions;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadOptionsDialog downloadOptions = this.downloadOptions;
        String url = this.url;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(downloadOptions);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(url), "video/*");

        // Binding the intent to one package means no chooser is shown. A missing app raises
        // ActivityNotFoundException, which drives the fallbacks below.
        intent.setPackage("idm.internet.download.manager");
        intent.putExtra("title", media.getTitle());
        Bundle headers = new Bundle();
        headers.putString("User-Agent", downloadOptions.owner.remoteConfig.getSettings().getUserAgent());
        // Browser.EXTRA_HEADERS is the platform key for a bundle of HTTP headers to send with the
        // request.
        intent.putExtra(Browser.EXTRA_HEADERS, headers);
        try {
            downloadOptions.owner.context.startActivity(intent);
            dialog.dismiss();
        } catch (ActivityNotFoundException unused) {
            try {
                downloadOptions.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=idm.internet.download.manager")));
            } catch (ActivityNotFoundException unused2) {
                downloadOptions.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=idm.internet.download.manager")));
            }
        }
    }
}
