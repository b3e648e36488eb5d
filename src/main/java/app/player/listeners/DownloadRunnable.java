package app.player.listeners;

import com.velrenor.data.local.entity.Download;

/**
 * Stores the adapter's download record. The download field is read at construction, so a later
 * download's record can't take its place.
 */
public final class DownloadRunnable implements k.d.o.e.a {
    public final SeriesDownloadListener listener;
    public final Download download;

    public DownloadRunnable(SeriesDownloadListener listener) {
        this.listener = listener;
        this.download = listener.owner.download;
    }

    @Override // k.d.o.e.a
    public final void run() {
        SeasonsAdapter adapter = this.listener.owner;
        adapter.episodeRepository.mediaDao.insertDownload(this.download);
    }
}
