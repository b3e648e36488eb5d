/*
 * Background action that inserts the Download held by the DownloadCallback's controller adapter
 * through that adapter's repository DAO. The record is read only when run executes, so it must
 * already be assigned by then.
 */
package app.movie.download;

import app.factory.HistoryRepository;

import com.velrenor.data.local.entity.Download;

public final class DownloadRunnable implements k.d.o.e.a {

    public final DownloadCallback owner;

    public DownloadRunnable(DownloadCallback owner) {
        this. owner = owner;
    }

    @Override
    public final void run() {
        DownloadAdapter controller = owner.controller;
        HistoryRepository downloadManager = controller.downloadManager;
        Download download = controller.download;
        downloadManager.downloadDao.insert(download);
    }
}
