package com.velrenor.data.local;

import androidx.room.RoomDatabase;

import app.core.remote.local.dao.EasyPlexDao;

import com.velrenor.data.local.dao.AnimeDao;
import com.velrenor.data.local.dao.DownloadDao;
import com.velrenor.data.local.dao.GenreDao;
import com.velrenor.data.local.dao.HistoryDao;
import com.velrenor.data.local.dao.MediaDao;
import com.velrenor.data.local.dao.ResumeDao;
import com.velrenor.data.local.dao.SeriesDao;
import com.velrenor.data.local.dao.StreamDao;

/**
 * The concrete subclass is EasyPlexDatabase_Impl, written in the shape Room generates, and each
 * abstract accessor returns one of its DAOs. Callers get DAOs only through these methods.
 */
public abstract class EasyPlexDatabase extends RoomDatabase {
    public abstract HistoryDao getHistoryDao();
    public abstract DownloadDao getDownloadDao();
    public abstract StreamDao getStreamDao();
    public abstract SeriesDao getSeriesDao();
    public abstract AnimeDao getAnimeDao();
    public abstract GenreDao getGenreDao();
    public abstract MediaDao getMediaDao();
    public abstract ResumeDao getResumeDao();
    public abstract EasyPlexDao easyPlexDao();
}
