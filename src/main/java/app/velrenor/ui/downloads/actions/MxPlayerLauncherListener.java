package app.velrenor.ui.downloads.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Download;

public final class MxPlayerLauncherListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final Download download;
    public final Dialog dialog;

    public MxPlayerLauncherListener(DownloadAdapter.DownloadViewHolder holder, Download download, Dialog dialog) {
        this.holder = holder;
        this.download = download;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(download.previewPath), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getBackdropPath());
        Bundle headers = new Bundle();
        // The one header Bundle is stored under both the platform HTTP headers extra key and a
        // plain "headers" key.
        headers.putString("User-Agent", holder.getAdapter().userSettings.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            holder.getAdapter().context.startActivity(intent);
            // hide() runs only after a successful start. It hides the dialog without dismissing
            // it.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // player missing: open its store page instead
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            holder.getAdapter().context.startActivity(marketIntent);
        }
    }
}
