package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;

import java.util.Objects;

import app.util.text.TextBuilders;

public final class IdmDownloadClickListener implements View.OnClickListener {

    public final DownloadController downloader;
    public final String url;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DownloadController downloader = this.downloader;
        String url = this.url;
        Dialog dialog = this.dialog;

        Objects.requireNonNull(downloader);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        TextBuilders.setIntentDataAndPackage(url, intent, "video/*", "idm.internet.download.manager");
        // putStringBundle fills the Bundle this call returns, so the two helpers must run in this
        // order before the extra is attached.
        Bundle bundle = TextBuilders.putMediaIdBundle(downloader.media, intent, "title");
        TextBuilders.putStringBundle(downloader.remoteConfig, bundle, "User-Agent");
        intent.putExtra(Browser.EXTRA_HEADERS, bundle);
        try {
            downloader.context.startActivity(intent);
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            try {
                downloader.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "idm.internet.download.manager")));
            } catch (android.content.ActivityNotFoundException exc) {
                downloader.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "idm.internet.download.manager")));
            }
        }
    }

    public IdmDownloadClickListener(DownloadController downloader, String url, Dialog dialog) {
        this.downloader = downloader;
        this.url = url;
        this.dialog = dialog;
    }

}
