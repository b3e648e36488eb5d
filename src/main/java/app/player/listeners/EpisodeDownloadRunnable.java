package app.player.listeners;

import app.factory.HistoryRepository;

/**
 * Inserts the owner's current download through the media DAO, reading it at run time.
 */
public final class EpisodeDownloadRunnable implements k.d.o.e.a {

    public final EpisodeDownloadListener listener;

    public EpisodeDownloadRunnable(EpisodeDownloadListener episodeDownloadListener) {
        this.listener = episodeDownloadListener;
    }

    @Override
    public final void run() {
        HistoryRepository historyRepository = this.listener.owner.episodeRepository;
        historyRepository.mediaDao.insertDownload(this.listener.owner.download);
    }
}
