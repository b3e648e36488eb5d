package app.player.listeners;

import app.factory.HistoryRepository;
import com.velrenor.data.local.entity.Download;

/**
 * Inserts the owner's download through the media DAO, the record it held when this task was made.
 */
public final class EpisodeDownloadRunnable implements k.d.o.e.a {

    public final EpisodeDownloadListener listener;
    public final Download download;

    public EpisodeDownloadRunnable(EpisodeDownloadListener episodeDownloadListener) {
        this.listener = episodeDownloadListener;
        this.download = episodeDownloadListener.owner.download;
    }

    @Override
    public final void run() {
        HistoryRepository historyRepository = this.listener.owner.episodeRepository;
        historyRepository.mediaDao.insertDownload(this.download);
    }
}
