package app.player.listeners;

/**
 * Stores the adapter's download record. The download field is read when run, not at construction.
 */
public final class DownloadRunnable implements k.d.o.e.a {
    public final SeriesDownloadListener listener;

    public DownloadRunnable(SeriesDownloadListener listener) {
        this.listener = listener;
    }

    @Override // k.d.o.e.a
    public final void run() {
        SeasonsAdapter adapter = this.listener.owner;
        adapter.episodeRepository.mediaDao.insertDownload(adapter.download);
    }
}
