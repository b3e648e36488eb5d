/*
 * Wraps one repository.removeDownload call for a single Download so that DeleteFileClickListener
 * can hand it to the chain it builds; run does nothing else and leaves the file alone.
 */
package app.velrenor.ui.downloads.actions;

import com.velrenor.data.local.entity.Download;

import app.velrenor.ui.downloads.actions.DownloadAdapter.DownloadViewHolder;

final class PersistDownloadRunnable implements k.d.o.e.a {
    private final DownloadViewHolder holder;

    private final Download download;

    PersistDownloadRunnable(final DownloadViewHolder holder, final Download download) {
        this.holder = holder;
        this.download = download;
    }

    @Override
    public final void run() {
        holder.parent.repository.removeDownload(download);
    }

}
