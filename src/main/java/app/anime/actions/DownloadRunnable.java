package app.anime.actions;

import com.velrenor.data.local.entity.Download;
import app.factory.HistoryRepository;

/**
 * Stores the handler's download item in the media DAO, the item it held when this task was made.
 */
public final class DownloadRunnable implements k.d.o.e.a {

    public final DownloadListener2 listener;
    public final Download downloadItem;

    public DownloadRunnable(DownloadListener2 downloadListener) {
        this.listener = downloadListener;
        this.downloadItem = downloadListener.owner.handler.downloadItem;
    }

    public final void run() {
        DownloadListener2 downloadListener = this.listener;
        DetailActionHandler handler = downloadListener.owner.handler;
        HistoryRepository mediaRepository = handler.mediaRepository;
        Download downloadItem = this.downloadItem;
        mediaRepository.mediaDao.insert(downloadItem);
    }
}
