package com.velrenor.data.local;

import androidx.room.RoomDatabase;

import com.velrenor.data.local.dao.DownloadDao;
import com.velrenor.data.local.dao.GenreDao;
import com.velrenor.data.local.dao.HistoryDao;
import com.velrenor.data.local.dao.HorizontalListObserver;
import com.velrenor.data.local.dao.LinkCallbackListener;
import com.velrenor.data.local.dao.MediaDao;
import com.velrenor.data.local.dao.MediaListObserver;

/**
 * Room generates the concrete subclass, and each abstract accessor returns a DAO that Room builds.
 * Callers get DAOs only through these methods.
 */
public abstract class EasyPlexDatabase extends RoomDatabase {
    public abstract HistoryDao getHistoryDao();
    public abstract DownloadDao getDownloadDao();
    public abstract LinkCallbackListener getStreamDao();
    public abstract HorizontalListObserver getSeriesDao();
    public abstract MediaListObserver getAnimeDao();
    public abstract GenreDao getGenreDao();
    public abstract MediaDao getMediaDao();
}
