package app.velrenor.ui.downloads.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Download;

import java.util.Objects;

public final class VlcPlayClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder owner;
    public final Download download;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DownloadAdapter.DownloadViewHolder downloadViewHolder = this.owner;
        Download download = this.download;
        Dialog dialog = this.dialog;
        // A null holder throws here, before any intent is built.
        Objects.requireNonNull(downloadViewHolder);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(download.previewPath), "video/*");
        // setPackage pins the target, so the system throws ActivityNotFoundException instead of
        // offering another app.
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getBackdropPath());
        Bundle bundle = new Bundle();
        // userSettings.getSettings() must be non-null at click time, since the agent is read from
        // it.
        bundle.putString("User-Agent", downloadViewHolder.parent.userSettings.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        try {
            downloadViewHolder.parent.context.startActivity(intent);
            // Skipped when startActivity throws, which leaves the dialog visible during the store
            // fallback.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            downloadViewHolder.parent.context.startActivity(intent2);
        }
    }

    public VlcPlayClickListener(DownloadAdapter.DownloadViewHolder downloadViewHolder, Download download, Dialog dialog) {
        this.owner = downloadViewHolder;
        this.download = download;
        this.dialog = dialog;
    }
}
