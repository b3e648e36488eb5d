/*
 * An RxJava Action that, when run, removes the given download through the repository of the
 * MovieAdapter that owns the holder. The holder is used only to reach that adapter.
 */
package app.velrenor.ui.downloads.actions;

import com.velrenor.data.local.entity.Download;

import io.reactivex.rxjava3.functions.Action;

public final class DownloadSaveTask implements Action {
    public final MovieAdapter.HomeViewHolder holder;
    public final Download download;

    public DownloadSaveTask(MovieAdapter.HomeViewHolder holder, Download download) {
        this.holder = holder;
        this.download = download;
    }

    @Override
    public final void run() {
        // Runs on whatever scheduler the Action is subscribed on. It only calls removeDownload,
        // and the rows are not updated here.
        holder.getAdapter().repository.removeDownload(download);
    }
}
