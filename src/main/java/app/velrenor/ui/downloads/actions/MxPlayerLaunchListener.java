package app.velrenor.ui.downloads.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Download;

import app.velrenor.ui.downloads.actions.DownloadAdapter.DownloadViewHolder;

final class MxPlayerLaunchListener implements View.OnClickListener {
    private final DownloadViewHolder holder;

    private final Download download;

    private final Dialog dialog;

    MxPlayerLaunchListener(final DownloadViewHolder holder, final Download download, final Dialog dialog) {
        this.holder = holder;
        this.download = download;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(download.link), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");

        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getPosterPath());
        // Set custom headers
        Bundle bundle = new Bundle();
        bundle.putString("User-Agent", holder.parent.userSettings.getSettings().getUserAgent());
        // The same Bundle object is stored under both header extra keys.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        try {
            holder.parent.context.startActivity(intent);
            // Hidden only after startActivity returns, so a failed launch leaves the chooser on
            // screen.
            dialog.hide();
        } catch (final ActivityNotFoundException anfe) {
            // The market URI names the same package id that was set on the intent.
            final Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData
                (Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            holder.parent.context.startActivity(goToMarket);
        }
    }

}
