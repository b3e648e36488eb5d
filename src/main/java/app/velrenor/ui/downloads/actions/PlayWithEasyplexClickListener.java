/*
 * Dialog option for type "0" downloads: on click, it plays the download with
 * holder.playWithEasyplex and then hides the dialog. The call comes first, so the dialog is still
 * showing while playWithEasyplex runs.
 */
package app.velrenor.ui.downloads.actions;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Download;

import app.velrenor.ui.downloads.actions.DownloadAdapter.DownloadViewHolder;

final class PlayWithEasyplexClickListener implements View.OnClickListener {
    private final DownloadViewHolder holder;

    private final Download download;

    private final Dialog dialog;

    PlayWithEasyplexClickListener(final DownloadViewHolder holder, final Download download, final Dialog dialog) {
        this.holder = holder;
        this.download = download;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        holder.playWithEasyplex(download);
        dialog.hide();
    }

}
