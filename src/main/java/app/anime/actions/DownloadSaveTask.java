package app.anime.actions;

import com.velrenor.data.local.entity.Download;

/**
 * Stores the adapter's download item through the media DAO once the episode's file is written.
 * The item is read when the task is created, so a later download's item can't take its place.
 */
public final class DownloadSaveTask implements k.d.o.e.a {

    public final AnimeDownloadListener listener;
    public final Download downloadItem;

    public DownloadSaveTask(AnimeDownloadListener listener) {
        this.listener = listener;
        this.downloadItem = listener.parent.downloadItem;
    }

    @Override
    public final void run() {
        DetailActionHandler parent = listener.parent;
        parent.mediaRepository.mediaDao.insert(this.downloadItem);
    }
}
