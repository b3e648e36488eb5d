package app.velrenor.ui.downloads.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Download;

public final class VlcLauncherListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final Download download;
    public final Dialog dialog;

    public VlcLauncherListener(DownloadAdapter.DownloadViewHolder holder, Download download, Dialog dialog) {
        this.holder = holder;
        this.download = download;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setPackage means only that one app can resolve the intent. If it is missing, the catch
        // branch below runs.
        intent.setDataAndType(Uri.parse(download.previewPath), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getBackdropPath());
        Bundle headers = new Bundle();
        // The User-Agent comes from the adapter's settings at click time, not at construction
        // time.
        headers.putString("User-Agent", holder.getAdapter().userSettings.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        // The same Bundle goes under the platform HTTP headers key and under "headers".
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            holder.getAdapter().context.startActivity(intent);
            // The dialog is hidden only after startActivity returns without throwing.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // player missing: open its store page instead
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            holder.getAdapter().context.startActivity(marketIntent);
        }
    }
}
