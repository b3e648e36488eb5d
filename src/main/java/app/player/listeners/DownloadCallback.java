package app.player.listeners;

import app.factory.HistoryRepository;

/**
 * Stores the controller's download through the media DAO, reading it when run rather than when
 * built.
 */
public final class DownloadCallback implements k.d.o.e.a {

    public final SeasonsAdapter.DownloadHandler handler;

    public DownloadCallback(SeasonsAdapter.DownloadHandler downloadHandler) {
        this.handler = downloadHandler;
    }

    @Override
    public final void run() {
        HistoryRepository historyRepository = this.handler.controller.episodeRepository;
        historyRepository.mediaDao.insertDownload(this.handler.controller.download);
    }
}
