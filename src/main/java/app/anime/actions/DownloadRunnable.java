package app.anime.actions;

import com.velrenor.data.local.entity.Download;
import app.factory.HistoryRepository;

/**
 * Stores the handler's current download item in the media DAO.
 */
public final class DownloadRunnable implements k.d.o.e.a {

    public final DownloadListener2 listener;

    public DownloadRunnable(DownloadListener2 downloadListener) {
        this.listener = downloadListener;
    }

    public final void run() {
        DownloadListener2 downloadListener = this.listener;
        DetailActionHandler handler = downloadListener.owner.handler;
        HistoryRepository mediaRepository = handler.mediaRepository;
        // The item is read when run executes, not when the runnable is created.
        Download downloadItem = handler.downloadItem;
        mediaRepository.mediaDao.insert(downloadItem);
    }
}
