/*
 * Runs when a download deletion is confirmed in a dialog. It sends a DownloadSaveTask for the
 * holder and download through the chained k.d.o calls and adds the result to the holder's adapter
 * disposables. It then deletes the stored file and logs whether that worked.
 */
package app.velrenor.ui.downloads.actions;

import android.content.DialogInterface;

import com.velrenor.data.local.entity.Download;

import java.io.File;

public final class DeleteDownloadListener2 implements DialogInterface.OnClickListener {
    public final MovieAdapter.HomeViewHolder holder;
    public final Download download;
    public final File file;

    public DeleteDownloadListener2(MovieAdapter.HomeViewHolder holder,
                            Download download, File file) {
        this.holder = holder;
        this.download = download;
        this.file = file;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Storing the result in the adapter's disposables ties its lifetime to that collection
        // rather than to this dialog.
        DeleteDownloadListener2.this.holder.adapter.disposables.add(new k.d.o.f.e.a.a(new DownloadSaveTask(
                DeleteDownloadListener2.this.holder, DeleteDownloadListener2.this.download))
                .d(k.d.o.h.a.b_3).a());

        // delete returns false, for example when the file is already missing, and that outcome is
        // only logged. The which argument is ignored.
        if (!file.delete()) {
            u.a.a.c("File Is not Deleted");
        }else {
            u.a.a.c("File Deleted");
        }
    }
}
