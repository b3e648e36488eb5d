package app.player.listeners;

import app.factory.HistoryRepository;
import com.velrenor.data.local.entity.Download;

/**
 * Stores the controller's download through the media DAO, the record it held when this task was
 * built.
 */
public final class DownloadCallback implements k.d.o.e.a {

    public final SeasonsAdapter.DownloadHandler handler;
    public final Download download;

    public DownloadCallback(SeasonsAdapter.DownloadHandler downloadHandler) {
        this.handler = downloadHandler;
        this.download = downloadHandler.controller.download;
    }

    @Override
    public final void run() {
        HistoryRepository historyRepository = this.handler.controller.episodeRepository;
        historyRepository.mediaDao.insertDownload(this.download);
    }
}
