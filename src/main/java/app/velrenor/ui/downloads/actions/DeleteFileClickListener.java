/*
 * Responds to a dialog button by passing PersistDownloadRunnable, which removes the Download
 * through the repository, into the chain built here, storing its result in the parent's
 * disposables, and then deleting the file on disk. The which argument is ignored, so any button
 * bound to this listener triggers both steps.
 */
package app.velrenor.ui.downloads.actions;

import android.content.DialogInterface;

import com.velrenor.data.local.entity.Download;

import java.io.File;

import app.velrenor.ui.downloads.actions.DownloadAdapter.DownloadViewHolder;

final class DeleteFileClickListener implements DialogInterface.OnClickListener {
    private final DownloadViewHolder holder;

    private final Download download;

    private final File file;

    DeleteFileClickListener(final DownloadViewHolder holder, final Download download, final File file) {
        this.holder = holder;
        this.download = download;
        this.file = file;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Run the repository update in the background, then delete the file right away
        holder.parent.disposables.add(new k.d.o.f.e.a.a(new PersistDownloadRunnable(holder, download))
            .d(k.d.o.h.a.b_3).a());
        // File.delete reports failure by returning false rather than throwing, so a missing or
        // locked file only shows up in the log.
        if (!file.delete()) {
            u.a.a.c("File Is not Deleted");
        } else {
            u.a.a.c("File Deleted");
        }
    }

}
