package app.velrenor.ui.downloads.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Download;

public final class VlcLauncherListenerAlt implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final Download download;
    public final Dialog dialog;

    public VlcLauncherListenerAlt(DownloadAdapter.DownloadViewHolder holder, Download download, Dialog dialog) {
        this.holder = holder;
        this.download = download;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(download.previewPath), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getBackdropPath());
        Bundle headers = new Bundle();
        // The header value is read from the settings on each click through the holder's adapter.
        headers.putString("User-Agent", holder.getAdapter().userSettings.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        // "secure_uri" is set to true alongside the two header extras, the same set the other
        // launcher listeners send.
        intent.putExtra("secure_uri", true);
        try {
            holder.getAdapter().context.startActivity(intent);
            // Hiding comes after the start call, so a failed launch leaves the dialog on screen
            // while the store page opens.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // player missing: open its store page instead
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            holder.getAdapter().context.startActivity(marketIntent);
        }
    }
}
