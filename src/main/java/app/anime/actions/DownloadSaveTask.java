/*
 * Saves a download record. run follows the listener to its parent handler and inserts that
 * handler's downloadItem through the repository's media DAO.
 */
package app.anime.actions;

/**
 * Stores the adapter's download item through the media DAO once the episode's file is written.
 * The item is read when run executes, not when the task is created.
 */
public final class DownloadSaveTask implements k.d.o.e.a {

    public final AnimeDownloadListener listener;

    public DownloadSaveTask(AnimeDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        DetailActionHandler parent = listener.parent;
        parent.mediaRepository.mediaDao.insert(parent.downloadItem);
    }
}
