/*
 * Background action that writes the adapter's Download record through the repository's download
 * DAO. It reads adapter.download when run executes, not at construction, so it stores whatever
 * record was assigned most recently.
 */
package app.movie.download;

import app.factory.HistoryRepository;

import com.velrenor.data.local.entity.Download;

public final class CacheDownloadRunnable implements k.d.o.e.a {
    public final DownloadAdapter.DownloadViewHolder holder;

    public CacheDownloadRunnable(DownloadAdapter.DownloadViewHolder holder) {
        this. holder = holder;
    }

    @Override
    public final void run() {
        HistoryRepository downloadManager = holder.adapter().downloadManager;
        Download download = holder.adapter().download;
        downloadManager.downloadDao.insert(download);
    }
}
