/*
 * Dialog option for type "1" downloads: on click, it starts playback through holder.launchEasyplex
 * and then hides the dialog passed in by DownloadItemClickListener.
 */
package app.velrenor.ui.downloads.actions;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Download;

import app.velrenor.ui.downloads.actions.DownloadAdapter.DownloadViewHolder;

final class EasyplexLaunchListener implements View.OnClickListener {
    private final DownloadViewHolder holder;

    private final Download download;

    private final Dialog dialog;

    EasyplexLaunchListener(final DownloadViewHolder holder, final Download download, final Dialog dialog) {
        this.holder = holder;
        this.download = download;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        holder.launchEasyplex(download);
        // Dialog.hide keeps the dialog instance rather than dismissing it, unlike the close
        // button, which dismisses.
        dialog.hide();
    }

}
