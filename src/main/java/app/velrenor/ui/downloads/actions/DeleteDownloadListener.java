/*
 * Asks for confirmation before a download row is deleted. A click shows an AlertDialog whose
 * positive button passes the holder, the download and its local file to DeleteFileClickListener.
 * The negative button has no listener, so it only closes the dialog.
 */
package app.velrenor.ui.downloads.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velrenor.R;
import com.velrenor.data.local.entity.Download;

import java.io.File;

public final class DeleteDownloadListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final Download download;
    public final File file;

    public DeleteDownloadListener(DownloadAdapter.DownloadViewHolder holder, Download download, File file) {
        this.holder = holder;
        this.download = download;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        // The builder uses the adapter's context, which the fragment supplies as its activity, so
        // the dialog can attach to a window.
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.getAdapter().context);
        builder.setMessage("Do you Realy want to delete this movie from your List ?");
        builder.setPositiveButton(R.string.AGREE, new DeleteFileClickListener(holder, download, file));
        builder.setNegativeButton(R.string.DISAGREE, null);
        builder.show();
    }
}
